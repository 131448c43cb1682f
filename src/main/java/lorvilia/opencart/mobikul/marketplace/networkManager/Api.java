package lorvilia.opencart.mobikul.marketplace.networkManager;

import android.content.Context;

import lorvilia.opencart.mobikul.model.response.ApiResponse;
import lorvilia.opencart.mobikul.networkManager.ApiClient;
import retrofit2.Callback;

/**
 * The marketplace calls reached as Api.api.x(...); each is the same call ApiClient makes.
 */
public class Api {

    public static final Api api = new Api();

    private Api() {
    }

    /** Sends the customer's question to the seller. */
    public void contactSeller(Context context, String sellerId, String subject, String message, Callback<ApiResponse> callback) {
        ApiClient.Companion.contactSeller(context, sellerId, subject, message, callback);
    }
}
