/*
 * Handles the wishlist heart, making one server call per tap while a progress indicator shows. The
 * answer's message is toasted, and only a status of 0 updates the item's wishlisted flag and the
 * tapped image. An empty body or a failed call shows the network-error toast and leaves the item
 * unchanged.
 */
package lorvilia.opencart.mobikul.handlers;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import lorvilia.opencart.mobikul.R;
import lorvilia.opencart.mobikul.model.WishlistItem3;
import lorvilia.opencart.mobikul.model.wishlist.ReviewResponse;
import lorvilia.opencart.mobikul.networkManager.ApiCallback;
import lorvilia.opencart.mobikul.networkManager.ApiClient;
import lorvilia.opencart.mobikul.utils.LoadingHelper;
import lorvilia.opencart.mobikul.utils.MakeToast;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The wishlist rows' heart (ProductDetailBinding4): takes the product off the customer's wishlist
 * on the server, or puts it back, and redraws the row from the answer.
 */
public class WishlistHandler {

    private final Context context;

    public WishlistHandler(Context context) {
        this.context = context;
    }

    public void onClickAddToWishlist(View view, WishlistItem3 item) {
        // A null item makes no call and shows no progress.
        if (item == null) {
            return;
        }
        new LoadingHelper().showProgress(context);
        ApiClient.Companion.addToWishlist(context, item.getProductId(), new ApiCallback<>(new Callback<ReviewResponse>() {
            @Override
            public void onResponse(Call<ReviewResponse> call, Response<ReviewResponse> response) {
                // Dismissed before anything else, so the indicator goes away on every path,
                // including an empty body.
                LoadingHelper.dismissProgress();
                ReviewResponse body = response.body();
                if (body == null) {
                    MakeToast.Companion.getInstance().shortToast(context, context.getString(R.string.acc_network_error));
                    return;
                }
                MakeToast.Companion.getInstance().shortToast(context, body.getMessage());
                if (body.getStatus() == 0) {
                    // A missing wishlist value counts as not wishlisted, so the heart shows as
                    // empty.
                    item.setWishlisted(Boolean.TRUE.equals(body.getWishlist()));
                    // Only an ImageView is redrawn; the item's flag is set either way.
                    if (view instanceof ImageView) {
                        ((ImageView) view).setImageResource(item.isWishlisted() ? R.drawable.wishlist_selected : R.drawable.wishlist_v3_unselected);
                    }
                }
            }

            @Override
            public void onFailure(Call<ReviewResponse> call, Throwable t) {
                LoadingHelper.dismissProgress();
                MakeToast.Companion.getInstance().shortToast(context, context.getString(R.string.acc_network_error));
            }
        }, context));
    }

}
