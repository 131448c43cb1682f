package lorvilia.opencart.mobikul.handlers;

/**
 * The brand tile's handler variable (BrandsLayoutBinding); the tile binds no action to it.
 */
public class BrandHandler {
}
