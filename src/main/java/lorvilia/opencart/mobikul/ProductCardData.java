package lorvilia.opencart.mobikul;

/**
 * The data variable of ProductCardBinding. No binding expression reads a member of it, so it
 * declares none.
 */
public class ProductCardData {
}
