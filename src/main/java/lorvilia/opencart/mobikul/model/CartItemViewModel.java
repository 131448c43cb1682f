package lorvilia.opencart.mobikul.model;

/** The view model variable of the item_cart binding (CartItemBinding). */
public class CartItemViewModel {
}
