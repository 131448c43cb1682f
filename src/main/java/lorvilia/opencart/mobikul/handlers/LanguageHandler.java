/*
 * Sends the chosen language code to the store through ApiClient.setLanguage. SettingCallback
 * handles the reply, and CurrencyHandler reuses it for currency changes because it is
 * package-visible. On success it restarts MainActivity with the updateHome extra. On an error
 * reply or a failed call it shows a toast.
 */
package lorvilia.opencart.mobikul.handlers;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import lorvilia.opencart.mobikul.MainActivity;
import lorvilia.opencart.mobikul.model.LanguageModel;
import lorvilia.opencart.mobikul.model.SettingResponse;
import lorvilia.opencart.mobikul.networkManager.ApiCallback;
import lorvilia.opencart.mobikul.networkManager.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A language chosen in the language list: the store keeps it for the session, and the home page
 * reloads in it.
 */
public class LanguageHandler {

    private final Activity activity;

    public LanguageHandler(Activity activity) {
        this.activity = activity;
    }

    public void onLanguageClick(View view, LanguageModel language) {
        // The code is taken straight from the tapped LanguageModel; the view is not used.
        ApiClient.Companion.setLanguage(activity, language.getCode(), new ApiCallback<>(new SettingCallback(activity), activity));
    }

    /** Reloads the home page once the store has taken the choice; shows the store's message otherwise. */
    static class SettingCallback implements Callback<SettingResponse> {
        private final Activity activity;

        SettingCallback(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onResponse(Call<SettingResponse> call, Response<SettingResponse> response) {
            SettingResponse body = response.body();
            // Retrofit gives a null body for a non-2xx reply, so both that case and error == 1
            // count as rejection. With no body, the HTTP reason from response.message() is shown
            // instead.
            if (body == null || body.getError() == 1) {
                Toast.makeText(activity, body != null ? body.getMessage() : response.message(), Toast.LENGTH_SHORT).show();
                return;
            }
            Intent intent = new Intent(activity, MainActivity.class);
            intent.putExtra("updateHome", true);
            // CLEAR_TOP brings an existing MainActivity forward and drops the screens above it, so
            // the user lands on the home page.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
        }

        @Override
        public void onFailure(Call<SettingResponse> call, Throwable t) {
            // The exception's own message is shown as the toast text.
            Toast.makeText(activity, t.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
