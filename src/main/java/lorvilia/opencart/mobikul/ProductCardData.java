package lorvilia.opencart.mobikul;

/**
 * The data variable of ProductCardBinding. No binding expression of the first commit reads a
 * member of it, so it declares none.
 */
public class ProductCardData {
}
