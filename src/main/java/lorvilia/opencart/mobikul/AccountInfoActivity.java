/*
 * Lets a signed-in customer view and edit their account details, and change their password,
 * through three server calls. onCreate wires the buttons and can reveal the password section from
 * the intent extra. It then calls load, which fills the name, email, telephone and fax fields from
 * the server. saveInfo checks the fields before sending them and, on success, writes the new name,
 * email and returned customer data into the app's preferences. savePassword checks the two
 * password fields locally before sending them; every request toggles the shared progress view and
 * reports errors through failed.
 */
package lorvilia.opencart.mobikul;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import lorvilia.opencart.mobikul.databinding.AccountInfoBinding;
import lorvilia.opencart.mobikul.helper.AppConstants;
import lorvilia.opencart.mobikul.model.account.AccountInfoResponse;
import lorvilia.opencart.mobikul.model.account.AccountResponse;
import lorvilia.opencart.mobikul.model.account.CustomerData;
import lorvilia.opencart.mobikul.networkManager.ApiCallback;
import lorvilia.opencart.mobikul.networkManager.ApiClient;
import lorvilia.opencart.mobikul.utils.AppPreferences;
import lorvilia.opencart.mobikul.utils.MakeToast;
import lorvilia.opencart.mobikul.utils.StringUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Edit account information and change password (AccountInfoBinding): the customer's name, email,
 * telephone and fax loaded from and saved to the server; the password part opens with the
 * change-password button, or at once with extra "changePassword".
 */
public class AccountInfoActivity extends BaseActivity {

    /**
     * When true, the screen opens with the change-password title and the password section already
     * visible; the account fields are still loaded.
     */
    public static final String EXTRA_CHANGE_PASSWORD = "changePassword";

    AccountInfoBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initializeBaseActivity();
        // The binding is kept in a field because every request callback writes to its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_account_info);
        setupToolbar((Toolbar) findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setTitle(R.string.acc_edit_account_information);
        binding.button1.setOnClickListener(v -> saveInfo());
        // These two buttons only show or hide the password section; its fields keep what was typed
        // until a successful change clears them.
        binding.changePasswordInfo.setOnClickListener(v -> binding.passwrodLayout.setVisibility(View.VISIBLE));
        binding.cancel.setOnClickListener(v -> binding.passwrodLayout.setVisibility(View.GONE));
        binding.button2.setOnClickListener(v -> savePassword());
        if (getIntent().getBooleanExtra(EXTRA_CHANGE_PASSWORD, false)) {
            setTitle(R.string.acc_change_password);
            binding.passwrodLayout.setVisibility(View.VISIBLE);
        }
        // Runs on every creation, so a recreated screen fetches the details again and overwrites
        // whatever was in the fields.
        load();
    }

    private void load() {
        binding.accountinfoprogress.setVisibility(View.VISIBLE);
        ApiClient.Companion.getAccountInfo(this, new ApiCallback<>(new Callback<AccountInfoResponse>() {
            @Override
            public void onResponse(Call<AccountInfoResponse> call, Response<AccountInfoResponse> response) {
                binding.accountinfoprogress.setVisibility(View.GONE);
                AccountInfoResponse body = response.body();
                // A missing body, an error flag of 1 and missing customer data all end the same
                // way: with a body present its message is shown, otherwise the generic network
                // error.
                if (body == null || body.error == 1 || body.customerData == null) {
                    failed(body);
                    return;
                }
                CustomerData c = body.customerData;
                binding.accinfofirstnameValue.setText(c.firstname);
                binding.accinfolastnameValue.setText(c.lastname);
                binding.accinfoemailValue.setText(c.email);
                binding.accinfoPhoneValue.setText(c.telephone);
                binding.accinfoFaxValue.setText(c.fax);
            }

            @Override
            public void onFailure(Call<AccountInfoResponse> call, Throwable t) {
                binding.accountinfoprogress.setVisibility(View.GONE);
                failed(null);
            }
        }, this));
    }

    private void saveInfo() {
        // Values are trimmed before both the checks and the request, so "  Ann " is saved as
        // "Ann".
        String firstName = binding.accinfofirstnameValue.getText().toString().trim();
        String lastName = binding.accinfolastnameValue.getText().toString().trim();
        String email = binding.accinfoemailValue.getText().toString().trim();
        String telephone = binding.accinfoPhoneValue.getText().toString().trim();
        // The checks stop at the first failure, so each tap sets at most one field error;
        // telephone and fax are sent unchecked.
        if (StringUtils.isBlank(firstName)) {
            binding.accinfofirstnameValue.setError(getString(R.string.fname_is_required));
            return;
        }
        if (StringUtils.isBlank(lastName)) {
            binding.accinfolastnameValue.setError(getString(R.string.lname_is_required));
            return;
        }
        if (!StringUtils.isValidEmail(email)) {
            binding.accinfoemailValue.setError(getString(R.string.enter_valid_email));
            return;
        }
        binding.accountinfoprogress.setVisibility(View.VISIBLE);
        ApiClient.Companion.editAccountInfo(this, firstName, lastName, email, telephone,
                binding.accinfoFaxValue.getText().toString().trim(), new ApiCallback<>(new Callback<AccountInfoResponse>() {
                    @Override
                    public void onResponse(Call<AccountInfoResponse> call, Response<AccountInfoResponse> response) {
                        binding.accountinfoprogress.setVisibility(View.GONE);
                        AccountInfoResponse body = response.body();
                        if (body == null || body.error == 1) {
                            failed(body);
                            return;
                        }
                        // The stored name is the two trimmed inputs joined by one space, so "Ann"
                        // and "Lee" give "Ann Lee"; it comes from what was sent, not from the
                        // response.
                        AppPreferences.Companion.saveCustomerName(AccountInfoActivity.this, firstName + " " + lastName);
                        AppPreferences.Companion.saveString(AccountInfoActivity.this, AppConstants.Companion.getCustomerSharedPref(),
                                AppConstants.Companion.getCustomerEmailKey(), email);
                        AppPreferences.Companion.saveCustomerData(AccountInfoActivity.this, body.customerData);
                        MakeToast.Companion.getInstance().shortToast(AccountInfoActivity.this, body.message);
                    }

                    @Override
                    public void onFailure(Call<AccountInfoResponse> call, Throwable t) {
                        binding.accountinfoprogress.setVisibility(View.GONE);
                        failed(null);
                    }
                }, this));
    }

    private void savePassword() {
        // Passwords are not trimmed, so leading or trailing spaces are part of the sent value and
        // of the match check.
        String password = binding.accinfonewpasswordValue.getText().toString();
        String confirm = binding.accinfonewconfirmpasswordValue.getText().toString();
        if (password.isEmpty()) {
            binding.password.setError(getString(R.string.password) + " " + getString(R.string.is_require_text));
            return;
        }
        if (!password.equals(confirm)) {
            binding.confirmpassword.setError(getString(R.string.password_shud_match));
            return;
        }
        // Both errors are cleared only after both checks pass, just before the request.
        binding.password.setError(null);
        binding.confirmpassword.setError(null);
        binding.accountinfoprogress.setVisibility(View.VISIBLE);
        ApiClient.Companion.changePassword(this, password, confirm, new ApiCallback<>(new Callback<AccountResponse>() {
            @Override
            public void onResponse(Call<AccountResponse> call, Response<AccountResponse> response) {
                binding.accountinfoprogress.setVisibility(View.GONE);
                AccountResponse body = response.body();
                if (body == null || body.error == 1) {
                    failed(body);
                    return;
                }
                // Clearing and hiding happen only on success, so a failed change leaves the typed
                // passwords in place for another try.
                binding.accinfonewpasswordValue.setText("");
                binding.accinfonewconfirmpasswordValue.setText("");
                binding.passwrodLayout.setVisibility(View.GONE);
                MakeToast.Companion.getInstance().shortToast(AccountInfoActivity.this, body.message);
            }

            @Override
            public void onFailure(Call<AccountResponse> call, Throwable t) {
                binding.accountinfoprogress.setVisibility(View.GONE);
                failed(null);
            }
        }, this));
    }

    /**
     * Takes the body of any of the three responses; null means no usable body or a failed call and
     * shows the generic network error, otherwise the server's message is shown as it is.
     */
    private void failed(AccountResponse body) {
        MakeToast.Companion.getInstance().shortToast(this, body == null ? getString(R.string.acc_network_error) : body.message);
    }
}
