/*
 * Checks the email and password fields, sends them to the store, and on success stores the session
 * through saveLogin, shows the server's message, sets RESULT_OK and closes. login runs its checks
 * in order and stops at the first failure, marking that field. The progress dialog appears only
 * after every check passes and is dismissed in both callbacks. saveLogin, logout and clearLogin
 * are static and work on a given Context, so they can run without this screen. logout clears the
 * stored login whether the store's call succeeds or fails, then runs the optional callback.
 */
package lorvilia.opencart.mobikul;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;

import lorvilia.opencart.mobikul.helper.AppConstants;
import lorvilia.opencart.mobikul.model.account.AccountResponse;
import lorvilia.opencart.mobikul.model.account.CustomerData;
import lorvilia.opencart.mobikul.model.account.LoginResponse;
import lorvilia.opencart.mobikul.networkManager.ApiCallback;
import lorvilia.opencart.mobikul.networkManager.ApiClient;
import lorvilia.opencart.mobikul.utils.AppPreferences;
import lorvilia.opencart.mobikul.utils.LoadingHelper;
import lorvilia.opencart.mobikul.utils.MakeToast;
import lorvilia.opencart.mobikul.utils.StringUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The customer's login: email and password (neither may be empty) sent to the store; on success
 * the session, customer id, name and login flag are stored and the screen closes. Also offers the
 * registration screen.
 */
public class LoginActivity extends BaseActivity {

    private EditText emailInput;
    private EditText passwordInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initializeBaseActivity();
        setContentView(R.layout.activity_login);
        setupToolbar((Toolbar) findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setTitle(R.string.acc_login);
        emailInput = findViewById(R.id.login_email);
        passwordInput = findViewById(R.id.login_password);
        findViewById(R.id.login_button).setOnClickListener(v -> login());
        // Finishing here means that going back from registration does not return to this screen.
        findViewById(R.id.login_signup).setOnClickListener(v -> {
            startActivity(new Intent(this, CreateAccountActivity.class));
            finish();
        });
    }

    private void login() {
        // The email is trimmed but the password is sent as typed, so leading or trailing spaces
        // count as part of it.
        String email = emailInput.getText().toString().trim();
        String password = passwordInput.getText().toString();
        // A blank email is reported before its format is checked, e.g. "  " gives the required
        // message and "ann@" the invalid-email message, if StringUtils rejects it.
        if (StringUtils.isBlank(email)) {
            emailInput.setError(getString(R.string.email_is_required));
            emailInput.requestFocus();
            return;
        }
        if (!StringUtils.isValidEmail(email)) {
            emailInput.setError(getString(R.string.enter_valid_email));
            emailInput.requestFocus();
            return;
        }
        // The password is only checked for emptiness; any non-empty value goes to the server.
        if (password.isEmpty()) {
            passwordInput.setError(getString(R.string.acc_password_required));
            passwordInput.requestFocus();
            return;
        }
        new LoadingHelper().showProgress(this);
        ApiClient.Companion.customerLogin(this, email, password, new ApiCallback<>(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                LoadingHelper.dismissProgress();
                LoginResponse body = response.body();
                // A null body gives the generic network message; an error flag shows the server's
                // message, and in both cases the screen stays open.
                if (body == null || body.error == 1) {
                    MakeToast.Companion.getInstance().shortToast(LoginActivity.this,
                            body == null ? getString(R.string.acc_network_error) : body.message);
                    return;
                }
                // Stored before finish, so the screen that resumes next already sees the logged-in
                // state.
                saveLogin(LoginActivity.this, body);
                MakeToast.Companion.getInstance().shortToast(LoginActivity.this, body.message);
                // Tells a caller that started this screen for a result that the login succeeded.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                LoadingHelper.dismissProgress();
                MakeToast.Companion.getInstance().shortToast(LoginActivity.this, getString(R.string.acc_network_error));
            }
        }, this));
    }

    /** Stores a successful login's session token, customer id, name, email, data and login flag. */
    public static void saveLogin(Context context, LoginResponse login) {
        // Customer values go to the customer preference file under the AppConstants keys, while
        // the token is saved through saveToken.
        String prefs = AppConstants.Companion.getCustomerSharedPref();
        CustomerData data = login.customerData;
        AppPreferences.Companion.saveToken(context, login.wkToken);
        AppPreferences.Companion.saveBoolean(context, prefs, AppConstants.Companion.getIsLoggedInKey(), true);
        AppPreferences.Companion.saveCustomerId(context, prefs, AppConstants.Companion.getCustomerIdKey(), login.customerId);
        // The name is trimmed, e.g. "Ann" and "" give "Ann"; without customer data, the name is
        // stored as "" and the email as null.
        AppPreferences.Companion.saveCustomerName(context, data == null ? "" : (data.firstname + " " + data.lastname).trim());
        AppPreferences.Companion.saveString(context, prefs, AppConstants.Companion.getCustomerEmailKey(), data == null ? null : data.email);
        AppPreferences.Companion.saveCustomerData(context, data);
    }

    /** Ends the customer's session on the store and clears what the login stored, then runs done. */
    public static void logout(Context context, Runnable done) {
        ApiClient.Companion.customerLogout(context, new ApiCallback<>(new Callback<AccountResponse>() {
            @Override
            public void onResponse(Call<AccountResponse> call, Response<AccountResponse> response) {
                // The local login is cleared on both outcomes, so the device ends up logged out
                // even when the store cannot be reached.
                clearLogin(context);
                // done may be null, in which case nothing runs after clearing.
                if (done != null) {
                    done.run();
                }
            }

            @Override
            public void onFailure(Call<AccountResponse> call, Throwable t) {
                clearLogin(context);
                if (done != null) {
                    done.run();
                }
            }
        }, context));
    }

    /**
     * Overwrites, with false and null, the login flag, customer id, name, email and customer data
     * that saveLogin stored.
     */
    private static void clearLogin(Context context) {
        String prefs = AppConstants.Companion.getCustomerSharedPref();
        AppPreferences.Companion.saveBoolean(context, prefs, AppConstants.Companion.getIsLoggedInKey(), false);
        AppPreferences.Companion.saveCustomerId(context, prefs, AppConstants.Companion.getCustomerIdKey(), null);
        AppPreferences.Companion.saveCustomerName(context, null);
        AppPreferences.Companion.saveString(context, prefs, AppConstants.Companion.getCustomerEmailKey(), null);
        AppPreferences.Companion.saveCustomerData(context, null);
    }
}
