package lorvilia.opencart.mobikul.handlers;

/**
 * The handler variable of FormBinding. No binding expression calls a member of it, so it
 * declares none.
 */
public class CartHandler2 {
}
