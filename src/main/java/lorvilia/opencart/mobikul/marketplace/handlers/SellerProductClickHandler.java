/*
 * Click handlers for ProductItem cards on the seller profile and seller product listing screens.
 * Tapping a card opens its detail page. onProductAction sends products with options to that page
 * and adds one unit of any other product to the cart. After a successful add, the returned total
 * is saved as the cart count, and the badge is redrawn on whichever of those two activities hosts
 * the card. loadSellerReviews requests a product's reviews and toasts the server message.
 */
package lorvilia.opencart.mobikul.marketplace.handlers;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.LayerDrawable;
import android.view.View;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import lorvilia.opencart.mobikul.CartBadgeHelper;
import lorvilia.opencart.mobikul.ViewProductSimple;
import lorvilia.opencart.mobikul.helper.AppConstants;
import lorvilia.opencart.mobikul.marketplace.SellerProfile;
import lorvilia.opencart.mobikul.marketplace.activity.SellerProductListing;
import lorvilia.opencart.mobikul.marketplace.model.ProductItem;
import lorvilia.opencart.mobikul.model.cart.ProductResponse;
import lorvilia.opencart.mobikul.model.wishlist.ReviewResponse;
import lorvilia.opencart.mobikul.networkManager.ApiCallback;
import lorvilia.opencart.mobikul.networkManager.ApiClient;
import lorvilia.opencart.mobikul.utils.AppPreferences;
import lorvilia.opencart.mobikul.utils.LoadingHelper;
import lorvilia.opencart.mobikul.utils.MakeToast;

public class SellerProductClickHandler {
    private Context context;
    private Callback<ReviewResponse> reviewCallback;

    public SellerProductClickHandler(Context context) {
        this.context = context;
    }

    /**
     * The view argument is unused; the extras match those that ViewProductSimple receives from the
     * other product handlers.
     */
    public void openProductDetail(View view, ProductItem product) {
        Intent productDetail = new Intent(context, ViewProductSimple.class);
        productDetail.putExtra("idOfProduct", product.getProductId());
        productDetail.putExtra("nameOfProduct", product.getName());
        context.startActivity(productDetail);
    }

    public void onProductAction(View view, final ProductItem product) {
        if (product.hasOption()) {
            Intent open_product = new Intent(context, ViewProductSimple.class);
            open_product.putExtra("idOfProduct", product.getProductId());
            open_product.putExtra("nameOfProduct", product.getName());
            context.startActivity(open_product);
        } else {
            // A new local callback is made per tap, so concurrent adds each keep their own.
            Callback<ProductResponse> productCallback = new Callback<ProductResponse>() {
                @Override
                public void onResponse(Call<ProductResponse> call, Response<ProductResponse> response) {
                    // The loader is dismissed before any check, so every early return still
                    // removes it.
                    LoadingHelper.Companion.dismissDialog();
                    if (response.body() == null) {
                        return;
                    }
                    String cartId = response.body().getTotal();
                    new MakeToast().shortToast(context, response.body().getMessage());
                    AppPreferences.Companion.saveString(context, AppConstants.Companion.getPreferenceName(), AppConstants.Companion.getCartCountKey(), cartId);
                    LayerDrawable icon;
                    // Only SellerProfile and SellerProductListing expose the cart menu item. In
                    // any other host the count is still saved, but the badge is not redrawn.
                    if (context instanceof SellerProfile) {
                        icon = (LayerDrawable) ((SellerProfile) context).getCartMenuItem().getIcon();
                    } else if (context instanceof SellerProductListing) {
                        icon = (LayerDrawable) ((SellerProductListing) context).getCartMenuItem().getIcon();
                    } else {
                        return;
                    }
                    CartBadgeHelper.setBadgeCount(context, icon, AppPreferences.Companion.getString(context, AppConstants.Companion.getCartCountKey()));
                }

                @Override
                public void onFailure(Call<ProductResponse> call, Throwable t) {
                    LoadingHelper.Companion.dismissDialog();
                }
            };
            LoadingHelper.Companion.getInstance().showDialog(context);
            // The callback is passed as it is, not wrapped in ApiCallback as the review request
            // is. The quantity is always "1".
            ApiClient.Companion.addToCart(context, product.getProductId(), "1", productCallback);
        }
    }

    public void loadSellerReviews(View view, ProductItem productItem) {
        reviewCallback = new Callback<ReviewResponse>() {
            @Override
            public void onResponse(Call<ReviewResponse> call, Response<ReviewResponse> response) {
                LoadingHelper.Companion.getLoader().hide();
                // Assumes a non-null body and shows its message as a toast.
                new MakeToast().shortToast(context, response.body().getMessage());
            }

            @Override
            public void onFailure(Call<ReviewResponse> call, Throwable t) {

            }
        };
        new LoadingHelper().showDialog(context);
        ApiClient.Companion.loadReviews(context, productItem.getProductId(), new ApiCallback<ReviewResponse>(reviewCallback, context));
    }
}
