package lorvilia.opencart.mobikul.handlers;

/** The handler variable of the item_cart binding (CartItemBinding). */
public class CartItemHandler {
}
