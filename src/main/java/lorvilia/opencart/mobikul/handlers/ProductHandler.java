/*
 * Handles three actions on a similar-products card. onItemClick opens the product page.
 * onCartClick opens that page instead for a product with options, and otherwise adds one unit
 * through ApiClient.addToCart. onCompareClick adds the product to the compare list. Each reply is
 * reported in a short toast, which falls back to a fixed failure text when there is no body or the
 * call fails.
 */
package lorvilia.opencart.mobikul.handlers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import lorvilia.opencart.mobikul.R;
import lorvilia.opencart.mobikul.ViewProductSimple;
import lorvilia.opencart.mobikul.model.ProductModel;
import lorvilia.opencart.mobikul.model.cart.ProductResponse;
import lorvilia.opencart.mobikul.model.wishlist.ReviewResponse;
import lorvilia.opencart.mobikul.networkManager.ApiCallback;
import lorvilia.opencart.mobikul.networkManager.ApiClient;
import lorvilia.opencart.mobikul.utils.MakeToast;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Actions of a similar-products card: open its page, add it to the cart (a product with options
 * opens its page instead), add it to the compare list.
 */
public class ProductHandler {
    private final Context context;

    public ProductHandler(Context context) {
        this.context = context;
    }

    public void onItemClick(View view, ProductModel product) {
        Intent intent = new Intent(context, ViewProductSimple.class);
        intent.putExtra("idOfProduct", product.getProductId());
        intent.putExtra("nameOfProduct", product.getName());
        context.startActivity(intent);
    }

    public void onCartClick(View view, ProductModel product) {
        // A product with options goes to its page, because the add call below sends only the id
        // and a quantity.
        if (product.getHasOption()) {
            onItemClick(view, product);
            return;
        }
        // The quantity is sent as the string "1", so each tap adds one unit.
        ApiClient.Companion.addToCart(context, product.getProductId(), "1", new ApiCallback<>(new Callback<ProductResponse>() {
            @Override
            public void onResponse(Call<ProductResponse> call, Response<ProductResponse> response) {
                ProductResponse body = response.body();
                // The server's message is shown whatever its error value, so a rejected add still
                // reports the server's reason.
                new MakeToast().shortToast(context, body != null ? body.getMessage() : context.getString(R.string.product_add_failed));
                // The count is saved only when error == 0 and the context is an Activity, which
                // saveCartCount requires. From any other context the product is still added, but
                // no count is saved here.
                if (body != null && body.getError() == 0 && context instanceof Activity) {
                    ViewProductSimple.saveCartCount((Activity) context, body.getTotal());
                }
            }

            @Override
            public void onFailure(Call<ProductResponse> call, Throwable t) {
                new MakeToast().shortToast(context, context.getString(R.string.product_add_failed));
            }
        }, context));
    }

    public void onCompareClick(View view, ProductModel product) {
        ApiClient.Companion.addToCompare(context, product.getProductId(), new ApiCallback<>(new Callback<ReviewResponse>() {
            @Override
            public void onResponse(Call<ReviewResponse> call, Response<ReviewResponse> response) {
                ReviewResponse body = response.body();
                // The server's message is shown whatever its status; nothing changes locally.
                new MakeToast().shortToast(context, body != null ? body.getMessage() : context.getString(R.string.product_compare_failed));
            }

            @Override
            public void onFailure(Call<ReviewResponse> call, Throwable t) {
                new MakeToast().shortToast(context, context.getString(R.string.product_compare_failed));
            }
        }, context));
    }
}
