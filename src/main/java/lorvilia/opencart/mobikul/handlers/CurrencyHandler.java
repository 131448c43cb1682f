package lorvilia.opencart.mobikul.handlers;

import android.app.Activity;
import android.view.View;

import lorvilia.opencart.mobikul.model.CurrencyAdapterModel;
import lorvilia.opencart.mobikul.networkManager.ApiCallback;
import lorvilia.opencart.mobikul.networkManager.ApiClient;

/**
 * A currency chosen in the currency list: the store keeps it for the session (prices then come in
 * it), and the home page reloads.
 */
public class CurrencyHandler {

    private final Activity activity;

    public CurrencyHandler(Activity activity) {
        this.activity = activity;
    }

    public void onClickCategory(View view, CurrencyAdapterModel currency) {
        ApiClient.Companion.setCurrency(activity, currency.getCode(),
                new ApiCallback<>(new LanguageHandler.SettingCallback(activity), activity));
    }
}
