package lorvilia.opencart.mobikul.model

/**
 * One image of the product page's pager.
 */
class ProductImage(val imageUrl: String?)
