/*
 * A single shared object turns a Google or Facebook sign-in into a store login. Google runs from
 * onGoogleLoginClick, which starts the sign-in activity, and the host hands the result back to
 * handleGoogleSignInResult. Facebook needs initialize before onFacebookLoginClick, and the host
 * forwards every result through onActivityResult. On success Facebook's profile comes from a Graph
 * "me" request. Both providers end in signIn, which sends the account to the store, saves the
 * session and shows the server's message; each failure ends in a toast from failed.
 */
package lorvilia.opencart.mobikul.sociallogin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;

import java.util.Arrays;

import lorvilia.opencart.mobikul.LoginActivity;
import lorvilia.opencart.mobikul.R;
import lorvilia.opencart.mobikul.model.account.LoginResponse;
import lorvilia.opencart.mobikul.networkManager.ApiCallback;
import lorvilia.opencart.mobikul.networkManager.ApiClient;
import lorvilia.opencart.mobikul.utils.LoadingHelper;
import lorvilia.opencart.mobikul.utils.MakeToast;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Social sign-in for MainActivity: Google (play-services-auth) and Facebook. A provider's verified
 * account (email, names, provider id) is then signed in with the store (socialLogin), which stores
 * the session like a login.
 */
public class AddSocialLogin implements OnClickSocialLoginBtn {

    /**
     * The host matches this code (through getGoogleSignInRequestCode) in its onActivityResult to
     * tell Google's result apart.
     */
    private static final int GOOGLE_SIGN_IN_REQUEST_CODE = 9001;
    /**
     * Created lazily by the synchronized getInstance, so two threads cannot create two instances.
     */
    private static AddSocialLogin instance;

    /**
     * Null until initialize runs; until then onActivityResult forwards nothing, so a Facebook
     * result is dropped.
     */
    private CallbackManager facebookCallbacks;

    public static synchronized AddSocialLogin getInstance() {
        if (instance == null) {
            instance = new AddSocialLogin();
        }
        return instance;
    }

    public static int getGoogleSignInRequestCode() {
        return GOOGLE_SIGN_IN_REQUEST_CODE;
    }

    /** Sets up the Facebook callback for the activity whose results are forwarded here. */
    public void initialize(Activity activity) {
        // Each call replaces the manager, and the registered callback keeps this activity for its
        // toasts and the sign-in.
        facebookCallbacks = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(facebookCallbacks, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult result) {
                // The login result carries only a token, so the profile is asked for separately; a
                // null object means the request failed and gives the generic error toast.
                GraphRequest me = GraphRequest.newMeRequest(result.getAccessToken(), (object, response) -> {
                    if (object == null) {
                        failed(activity, null);
                        return;
                    }
                    // optString gives "" for a missing field, so a user who withheld the email
                    // reaches signIn with email "".
                    signIn(activity, object.optString("email"), object.optString("first_name"),
                            object.optString("last_name"), object.optString("id"), "facebook");
                });
                // The fields parameter asks for the four values read above; the callback runs when
                // the asynchronous request completes.
                Bundle fields = new Bundle();
                fields.putString("fields", "id,email,first_name,last_name");
                me.setParameters(fields);
                me.executeAsync();
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onError(FacebookException error) {
                // Facebook's own message is shown; failed falls back to the network error text
                // only when it is null.
                failed(activity, error.getMessage());
            }
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (facebookCallbacks != null) {
            facebookCallbacks.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onFacebookLoginClick(Activity activity) {
        // The email permission is what lets the Graph request return an email.
        LoginManager.getInstance().logInWithReadPermissions(activity, Arrays.asList("email", "public_profile"));
    }

    @Override
    public void onGoogleLoginClick(Activity activity) {
        // requestEmail is needed for account.getEmail to be filled.
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();
        activity.startActivityForResult(GoogleSignIn.getClient(activity, options).getSignInIntent(), GOOGLE_SIGN_IN_REQUEST_CODE);
    }

    /** Google's answer: a signed-in account goes on to the store; a failure is told. */
    public void handleGoogleSignInResult(GoogleSignInResult result, Activity activity) {
        // A null result, a failure and a missing account all end in the same generic toast.
        if (result == null || !result.isSuccess() || result.getSignInAccount() == null) {
            failed(activity, null);
            return;
        }
        GoogleSignInAccount account = result.getSignInAccount();
        signIn(activity, account.getEmail(), account.getGivenName(), account.getFamilyName(), account.getId(), "google");
    }

    /**
     * Both providers share this path; type ("google" or "facebook") tells the store which
     * provider's id personId is.
     */
    private void signIn(Activity activity, String email, String firstName, String lastName, String personId, String type) {
        new LoadingHelper().showProgress(activity);
        // nonNull turns each null into "", so an account with no family name sends lastName "".
        ApiClient.Companion.socialLogin(activity, nonNull(email), nonNull(firstName), nonNull(lastName), nonNull(personId), type,
                new ApiCallback<>(new Callback<LoginResponse>() {
                    @Override
                    public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                        LoadingHelper.dismissProgress();
                        LoginResponse body = response.body();
                        // A missing body or error == 1 counts as a rejection, with the server's
                        // message shown when there is one.
                        if (body == null || body.error == 1) {
                            failed(activity, body == null ? null : body.message);
                            return;
                        }
                        // The session is stored only on success, before the welcome toast.
                        LoginActivity.saveLogin(activity, body);
                        MakeToast.Companion.getInstance().shortToast(activity, body.message);
                    }

                    @Override
                    public void onFailure(Call<LoginResponse> call, Throwable t) {
                        LoadingHelper.dismissProgress();
                        failed(activity, null);
                    }
                }, activity));
    }

    /**
     * A null message becomes the network error string.
     */
    private static void failed(Context context, String message) {
        MakeToast.Companion.getInstance().shortToast(context, message == null ? context.getString(R.string.acc_network_error) : message);
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }
}
