package lorvilia.opencart.mobikul.handlers;

import android.view.View;

import lorvilia.opencart.mobikul.model.ProductItem3;

/**
 * The actions of a product card (ViewMoreItemLayoutBinding's handler): open it, wishlist it, add
 * it to the cart.
 */
public interface ProductHandler2 {

    void onItemClick(View view, ProductItem3 item);

    void onWishlistClick(View view, ProductItem3 item);

    void onCartClick(View view, ProductItem3 item);
}
