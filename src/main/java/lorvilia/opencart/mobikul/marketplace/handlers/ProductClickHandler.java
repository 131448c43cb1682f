/*
 * Click handlers for marketplace product cards. They open a product's detail page or its seller's
 * profile, add a product to the cart, or request its reviews. addToCart sends products without
 * options straight to the cart API and redraws the cart badge on MarketPlaceHome. Products with
 * options open the detail page instead, where an option can be chosen. The Context must be an
 * activity that can start activities, and for a successful add it must be a MarketPlaceHome.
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
import lorvilia.opencart.mobikul.marketplace.MarketPlaceHome;
import lorvilia.opencart.mobikul.marketplace.SellerProfile;
import lorvilia.opencart.mobikul.marketplace.model.ProductModel;
import lorvilia.opencart.mobikul.model.cart.ProductResponse;
import lorvilia.opencart.mobikul.model.wishlist.ReviewResponse;
import lorvilia.opencart.mobikul.networkManager.ApiCallback;
import lorvilia.opencart.mobikul.networkManager.ApiClient;
import lorvilia.opencart.mobikul.utils.AppPreferences;
import lorvilia.opencart.mobikul.utils.LoadingHelper;
import lorvilia.opencart.mobikul.utils.MakeToast;

public class ProductClickHandler {
    /**
     * Used to start activities, show toasts and read and write preferences. In addToCart's success
     * path it is cast to MarketPlaceHome, which throws ClassCastException for any other host.
     */
    private Context context;
    private Callback<ProductResponse> productCallback;
    private Callback<ReviewResponse> reviewCallback;

    public ProductClickHandler(Context context) {
        this.context = context;
    }

    /**
     * The view argument is not used; the product alone decides which detail page opens.
     */
    public void openProductDetail(View view, ProductModel product) {
        Intent productDetail = new Intent(context, ViewProductSimple.class);
        productDetail.putExtra("idOfProduct", product.getProductId());
        productDetail.putExtra("nameOfProduct", product.getName());
        context.startActivity(productDetail);
    }

    public void openSellerProfile(View view, ProductModel product) {
        Intent intent = new Intent(context, SellerProfile.class);
        intent.putExtra("id", product.getSellerId());
        context.startActivity(intent);
    }

    public void addToCart(View view, final ProductModel product) {
        // A new callback is created on each call and kept in the field, replacing the previous
        // one, while earlier requests keep their own instance.
        productCallback = new Callback<ProductResponse>() {
            @Override
            public void onResponse(Call<ProductResponse> call, Response<ProductResponse> response) {
                // With no body, the loader is dismissed and nothing else changes: no toast, and no
                // saved count or badge.
                if (response.body() == null) {
                    LoadingHelper.Companion.dismissDialog();
                    return;
                }
                // The response total is saved under the cart-count key and then read back from
                // preferences to draw the badge, so the badge always matches what was stored.
                String cartId = response.body().getTotal();
                new MakeToast().shortToast(context, response.body().getMessage());
                AppPreferences.Companion.saveString(context, AppConstants.Companion.getPreferenceName(), AppConstants.Companion.getCartCountKey(), cartId);
                LayerDrawable icon = (LayerDrawable) ((MarketPlaceHome) context).getCartMenuItem().getIcon();
                CartBadgeHelper.setBadgeCount(context, icon, AppPreferences.Companion.getString(context, AppConstants.Companion.getCartCountKey()));
                LoadingHelper.Companion.dismissDialog();
            }

            @Override
            public void onFailure(Call<ProductResponse> call, Throwable t) {
                LoadingHelper.Companion.dismissDialog();
                new MakeToast().shortToast(context, t.getMessage());
            }
        };
        // Products with options cannot be added without a choice, so they go to ViewProductSimple
        // with the same extras as openProductDetail.
        if (!product.hasOption()) {
            new LoadingHelper().showDialog(context);
            // The quantity is always one unit, sent as the string "1". The callback goes through
            // ApiCallback along with the context.
            ApiClient.Companion.addToCart(context, product.getProductId(), "1", new ApiCallback(productCallback, context));
        } else {
            Intent open_product = new Intent(context, ViewProductSimple.class);
            open_product.putExtra("idOfProduct", product.getProductId());
            open_product.putExtra("nameOfProduct", product.getName());
            context.startActivity(open_product);
        }
    }

    public void loadSellerReviews(View view, ProductModel product) {
        reviewCallback = new Callback<ReviewResponse>() {
            @Override
            public void onResponse(Call<ReviewResponse> call, Response<ReviewResponse> response) {
                LoadingHelper.Companion.getLoader().hide();
                // Assumes a non-null body and shows its message as a toast.
                new MakeToast().shortToast(context, response.body().getMessage());
            }

            @Override
            public void onFailure(Call<ReviewResponse> call, Throwable t) {
                LoadingHelper.Companion.getLoader().hide();
                new MakeToast().shortToast(context, t.getMessage());
            }
        };
        // The loader shown here is hidden in the response and failure overloads.
        new LoadingHelper().showDialog(context);
        ApiClient.Companion.loadReviews(context, product.getProductId(), new ApiCallback<ReviewResponse>(reviewCallback, context));
    }

}
