/*
 * Shows and changes the customer's newsletter choice. onCreate reads the account info and checks
 * yes when newsletter is 1, no otherwise; the save button sends the checked choice back. Both
 * calls hide the progress bar when they end and send errors to failed. A successful save shows the
 * server's message and closes the screen.
 */
package lorvilia.opencart.mobikul;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import lorvilia.opencart.mobikul.databinding.AbstractNewsletterBinding;
import lorvilia.opencart.mobikul.model.account.AccountInfoResponse;
import lorvilia.opencart.mobikul.model.account.AccountResponse;
import lorvilia.opencart.mobikul.networkManager.ApiCallback;
import lorvilia.opencart.mobikul.networkManager.ApiClient;
import lorvilia.opencart.mobikul.utils.MakeToast;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The newsletter subscription (NewsletterBindingImpl): yes or no, read from and saved to the server. */
public class NewsletterActivity extends BaseActivity {

    AbstractNewsletterBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initializeBaseActivity();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_newsletter);
        setupToolbar((Toolbar) findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setTitle(R.string.acc_newsletter);
        binding.saveButton.setOnClickListener(v -> save());
        binding.progressBar.setVisibility(View.VISIBLE);
        ApiClient.Companion.getAccountInfo(this, new ApiCallback<>(new Callback<AccountInfoResponse>() {
            @Override
            public void onResponse(Call<AccountInfoResponse> call, Response<AccountInfoResponse> response) {
                binding.progressBar.setVisibility(View.GONE);
                AccountInfoResponse body = response.body();
                // Missing customer data is handled like an error, and both radios stay as the
                // layout sets them.
                if (body == null || body.error == 1 || body.customerData == null) {
                    failed(body);
                    return;
                }
                binding.subscriptionGroup.check(body.customerData.newsletter == 1 ? R.id.yes : R.id.no);
            }

            @Override
            public void onFailure(Call<AccountInfoResponse> call, Throwable t) {
                binding.progressBar.setVisibility(View.GONE);
                failed(null);
            }
        }, this));
    }

    private void save() {
        binding.progressBar.setVisibility(View.VISIBLE);
        // The yes radio decides: checked sends 1, and anything else sends 0, including when
        // neither radio is checked.
        String subscribe = binding.yesRadio.isChecked() ? "1" : "0";
        ApiClient.Companion.setNewsletter(this, subscribe, new ApiCallback<>(new Callback<AccountResponse>() {
            @Override
            public void onResponse(Call<AccountResponse> call, Response<AccountResponse> response) {
                binding.progressBar.setVisibility(View.GONE);
                AccountResponse body = response.body();
                if (body == null || body.error == 1) {
                    failed(body);
                    return;
                }
                MakeToast.Companion.getInstance().shortToast(NewsletterActivity.this, body.message);
                // The screen closes only after the server accepts the change; on failure it stays
                // open for another try.
                finish();
            }

            @Override
            public void onFailure(Call<AccountResponse> call, Throwable t) {
                binding.progressBar.setVisibility(View.GONE);
                failed(null);
            }
        }, this));
    }

    /**
     * A null body has no message to show, so the generic network text is used; otherwise the
     * server's own message is shown.
     */
    private void failed(AccountResponse body) {
        MakeToast.Companion.getInstance().shortToast(this, body == null ? getString(R.string.acc_network_error) : body.message);
    }
}
