/*
 * Validates the account-creation form held in an AccountFormBinding, flags the first bad field,
 * and on success sends the registration request and handles the server's answer. The owning screen
 * must call setFormBinding, and should set the radio, country and state ids, before
 * submitRegistration runs, because that method reads all of them. submitRegistration reads and
 * trims every field and walks one if/else chain of checks. Only when no check fails does it build
 * a Retrofit callback and call ApiClient.registerCustomer. The callback stores the login state and
 * customer details in preferences, then shows a dialog leading to checkout or the main screen,
 * while computeAbsoluteTop and scrollToFocused scroll a failing field into view.
 */
package lorvilia.opencart.mobikul.handlers;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import lorvilia.opencart.mobikul.CheckoutActivity;
import lorvilia.opencart.mobikul.CreateAccountActivity;
import lorvilia.opencart.mobikul.MainActivity;
import lorvilia.opencart.mobikul.R;
import lorvilia.opencart.mobikul.databinding.AccountFormBinding;
import lorvilia.opencart.mobikul.helper.AppConstants;
import lorvilia.opencart.mobikul.model.account.CreateAccountResponse;
import lorvilia.opencart.mobikul.networkManager.ApiCallback;
import lorvilia.opencart.mobikul.networkManager.ApiClient;
import lorvilia.opencart.mobikul.utils.AppPreferences;
import lorvilia.opencart.mobikul.utils.LoadingHelper;
import lorvilia.opencart.mobikul.utils.MakeToast;
import lorvilia.opencart.mobikul.utils.StringUtils;
import lorvilia.opencart.mobikul.viewmodel.CreateAccountViewModel;

public class RegistrationHandler {

    /**
     * Created anew on each valid submit and wrapped in the ApiCallback passed to the request.
     */
    private Callback<CreateAccountResponse> registerCallback;
    private Activity activity;
    private AccountFormBinding formBinding;
    /**
     * The radio ids come from the screen through the setters; genderCode and otherGenderCode are
     * recomputed as 0 or 1 on every submit and sent as text.
     */
    private int femaleRadioId, maleRadioId, genderCode, otherGenderCode;
    /**
     * email and fullName are written just before the request and read later by the response
     * callback, so a second submit before the first response replaces the values that callback
     * saves.
     */
    private String email;
    private String countryId;
    private String stateId;
    private String fullName;
    /**
     * Gate for scrollToFocused: it scrolls only while this is true, and every call clears it.
     */
    private boolean scrollPending;

    public RegistrationHandler(Activity activity) {
        this.activity = activity;
    }

    public void setMaleRadioId(int maleRadioId) {
        this.maleRadioId = maleRadioId;
    }

    public void setFemaleRadioId(int femaleRadioId) {
        this.femaleRadioId = femaleRadioId;
    }

    /**
     * CreateAccountActivity gives the chosen country's id. With none chosen the id is sent as the
     * text "null", which the server refuses.
     */
    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    /**
     * As with the country id, a null state id reaches the request as the text "null" through
     * String.valueOf.
     */
    public void setStateId(String stateId) {
        this.stateId = stateId;
    }

    /**
     * Must be set before submitRegistration, which dereferences formBinding on its first line.
     */
    public void setFormBinding(AccountFormBinding formBinding) {
        this.formBinding = formBinding;
    }

    /**
     * Reads each field once and trims it, so spaces at either end count toward no length limit and
     * are not sent.
     */
    public void submitRegistration(View view, CreateAccountViewModel model) {
        final EditText firstNameViaBinding = formBinding.firstName;
        String firstName = firstNameViaBinding.getText().toString().trim();
        final EditText lastNameViaBinding = formBinding.lastName;
        String lastName = lastNameViaBinding.getText().toString().trim();
        final EditText emailViaBinding = formBinding.email;
        String emailAddress = emailViaBinding.getText().toString().trim();
        String telephone = formBinding.phone.getText().toString().trim();
        String company = formBinding.companyName.getText().toString().trim();
        String address = formBinding.address.getText().toString().trim();
        final EditText street1ViaBinding = formBinding.street1;
        String street1 = street1ViaBinding.getText().toString().trim();
        String street2 = formBinding.street2.getText().toString().trim();
        final EditText cityViaBinding = formBinding.city;
        String city = cityViaBinding.getText().toString().trim();
        final EditText postCodeViaBinding = formBinding.postcode;
        String postCode = postCodeViaBinding.getText().toString().trim();
        final EditText passwordViaBinding = formBinding.password;
        String password = passwordViaBinding.getText().toString().trim();
        final EditText password2ViaBinding = formBinding.confirmPassword;
        String confirmPassword = password2ViaBinding.getText().toString().trim();

        Boolean tncAccepted = formBinding.termsCheckBox.isChecked();
        Boolean formValid = true;
        String tagResponse = null;
        // Both codes are reset so nothing carries over from an earlier submit; each becomes 1 only
        // when the id given through its setter equals that button's view id, and the buttons'
        // checked state is not read here.
        genderCode = 0;
        otherGenderCode = 0;
        if (this.maleRadioId == this.formBinding.maleButton.getId()) { //Checking which RadioButton is checked
            genderCode = 1;
        }
        if (this.femaleRadioId == this.formBinding.femaleButton.getId()) { //Checking which RadioButton is checked
            otherGenderCode = 1;
        }

        // Validation stops at the first invalid field
        if (firstName.matches("") || StringUtils.isBlank(firstName)) {
            // Each failing branch follows one pattern: focus the field, set its error text, scroll
            // it into view, clear formValid, and shake it with a translationX animation that
            // swings 25, 15 then 6 pixels either way and returns to 0 over 1400 ms.
            firstNameViaBinding.requestFocus();
            firstNameViaBinding.setError(activity.getString(R.string.fname_is_required));
            scrollToFocused(formBinding.scrollView, firstNameViaBinding);
            formValid = false;
            ObjectAnimator.ofFloat(firstNameViaBinding, "translationX", 0, 25, -25, 25, -25, 15, -15, 6, -6, 0).setDuration(1400).start();
        } else if (firstName.length() < 1 || firstName.length() > 32) {
            firstNameViaBinding.requestFocus();
            firstNameViaBinding.setError(activity.getString(R.string.first_name_length));
            scrollToFocused(formBinding.scrollView, firstNameViaBinding);
            formValid = false;
            ObjectAnimator.ofFloat(firstNameViaBinding, "translationX", 0, 25, -25, 25, -25, 15, -15, 6, -6, 0).setDuration(1400).start();
        } else if (lastName.matches("") || StringUtils.isBlank(lastName)) {
            lastNameViaBinding.requestFocus();
            lastNameViaBinding.setError(activity.getString(R.string.lname_is_required));
            scrollToFocused(formBinding.scrollView, lastNameViaBinding);
            formValid = false;
            ObjectAnimator.ofFloat(lastNameViaBinding, "translationX", 0, 25, -25, 25, -25, 15, -15, 6, -6, 0).setDuration(1400).start();
        } else if (lastName.length() < 1 || lastName.length() > 32) {
            lastNameViaBinding.requestFocus();
            lastNameViaBinding.setError(activity.getString(R.string.last_name_length));
            scrollToFocused(formBinding.scrollView, lastNameViaBinding);
            formValid = false;
            ObjectAnimator.ofFloat(lastNameViaBinding, "translationX", 0, 25, -25, 25, -25, 15, -15, 6, -6, 0).setDuration(1400).start();
        } else if (emailAddress.matches("")) {
            emailViaBinding.requestFocus();
            emailViaBinding.setError(activity.getResources().getString(R.string.email_is_required));
            scrollToFocused(formBinding.scrollView, emailViaBinding);
            formValid = false;
            ObjectAnimator.ofFloat(emailViaBinding, "translationX", 0, 25, -25, 25, -25, 15, -15, 6, -6, 0).setDuration(1400).start();
        } else if (!StringUtils.isValidEmail(emailAddress)) {
            emailViaBinding.requestFocus();
            emailViaBinding.setError(activity.getResources().getString(R.string.enter_valid_email));
            scrollToFocused(formBinding.scrollView, emailViaBinding);
            formValid = false;
            ObjectAnimator.ofFloat(emailViaBinding, "translationX", 0, 25, -25, 25, -25, 15, -15, 6, -6, 0).setDuration(1400).start();
        } else if (formBinding.email.getTag() != null && formBinding.email.getTag().toString().equals("1")) {
            emailViaBinding.requestFocus();
            emailViaBinding.setError(activity.getResources().getString(R.string.email_already_exit));
            scrollToFocused(formBinding.scrollView, emailViaBinding);
            formValid = false;
            ObjectAnimator.ofFloat(emailViaBinding, "translationX", 0, 25, -25, 25, -25, 15, -15, 6, -6, 0).setDuration(1400).start();
        } else if (emailAddress.length() > 96) {
            emailViaBinding.requestFocus();
            emailViaBinding.setError(activity.getResources().getString(R.string.email_length));
            scrollToFocused(formBinding.scrollView, emailViaBinding);
            formValid = false;
            ObjectAnimator.ofFloat(emailViaBinding, "translationX", 0, 25, -25, 25, -25, 15, -15, 6, -6, 0).setDuration(1400).start();
        } else if (!(telephone.length() > 3 && telephone.length() < 32)) {
            formBinding.phone.setError(activity.getResources().getString(R.string.number_error));
            formBinding.phone.requestFocus();
            formValid = false;
            ObjectAnimator.ofFloat(formBinding.phone, "translationX", 0, 25, -25, 25, -25, 15, -15, 6, -6, 0).setDuration(1400).start();
        } else if (street1.matches("") || StringUtils.isBlank(street1)) {
            street1ViaBinding.requestFocus();
            street1ViaBinding.setError(activity.getResources().getString(R.string.street_address_is_required));
            scrollToFocused(formBinding.scrollView, street1ViaBinding);
            formValid = false;
            ObjectAnimator.ofFloat(street1ViaBinding, "translationX", 0, 25, -25, 25, -25, 15, -15, 6, -6, 0).setDuration(1400).start();
        } else if (street1.length() < 3 || street1.length() > 128) {
            street1ViaBinding.requestFocus();
            street1ViaBinding.setError(activity.getResources().getString(R.string.address_length));
            scrollToFocused(formBinding.scrollView, street1ViaBinding);
            formValid = false;
            ObjectAnimator.ofFloat(street1ViaBinding, "translationX", 0, 25, -25, 25, -25, 15, -15, 6, -6, 0).setDuration(1400).start();
        } else if (city.matches("") || StringUtils.isBlank(city)) {
            cityViaBinding.requestFocus();
            cityViaBinding.setError(activity.getResources().getString(R.string.city_address_is_required));
            scrollToFocused(formBinding.scrollView, cityViaBinding);
            formValid = false;
            ObjectAnimator.ofFloat(cityViaBinding, "translationX", 0, 25, -25, 25, -25, 15, -15, 6, -6, 0).setDuration(1400).start();
        } else if (city.length() < 2 || city.length() > 128) {
            cityViaBinding.requestFocus();
            cityViaBinding.setError(activity.getResources().getString(R.string.city_length));
            scrollToFocused(formBinding.scrollView, cityViaBinding);
            formValid = false;
            ObjectAnimator.ofFloat(cityViaBinding, "translationX", 0, 25, -25, 25, -25, 15, -15, 6, -6, 0).setDuration(1400).start();
        } else if (postCode.matches("") || StringUtils.isBlank(postCode)) {
            postCodeViaBinding.requestFocus();
            postCodeViaBinding.setError(activity.getResources().getString(R.string.zip_is_required));
            scrollToFocused(formBinding.scrollView, postCodeViaBinding);
            formValid = false;
        } else if (postCode.length() < 1 || postCode.length() > 10) {
            postCodeViaBinding.requestFocus();
            postCodeViaBinding.setError(activity.getResources().getString(R.string.postcode_length));
            scrollToFocused(formBinding.scrollView, postCodeViaBinding);
            formValid = false;
        } else if (password.matches("")) {
            passwordViaBinding.requestFocus();
            formBinding.passwordLayout.setError(activity.getResources().getString(R.string.password) + " " + activity.getResources().getString(R.string.is_require_text));
            scrollToFocused(formBinding.scrollView, passwordViaBinding);
            formValid = false;
            ObjectAnimator.ofFloat(passwordViaBinding, "translationX", 0, 25, -25, 25, -25, 15, -15, 6, -6, 0).setDuration(1400).start();
        } else if (password.length() < 4) {
            passwordViaBinding.requestFocus();
            formBinding.passwordLayout.setError(activity.getResources().getString(R.string.password_alert_password_length));
            scrollToFocused(formBinding.scrollView, passwordViaBinding);
            formValid = false;
            ObjectAnimator.ofFloat(passwordViaBinding, "translationX", 0, 25, -25, 25, -25, 15, -15, 6, -6, 0).setDuration(1400).start();
        } else if (password.length() > 32) {
            passwordViaBinding.requestFocus();
            formBinding.passwordLayout.setError(activity.getResources().getString(R.string.password_length));
            scrollToFocused(formBinding.scrollView, passwordViaBinding);
            formValid = false;
            ObjectAnimator.ofFloat(passwordViaBinding, "translationX", 0, 25, -25, 25, -25, 15, -15, 6, -6, 0).setDuration(1400).start();
        } else if (confirmPassword.matches("") || StringUtils.isBlank(confirmPassword)) {
            // The password has passed every check by now, so turning off passwordLayout's error
            // clears a message left by an earlier failed attempt.
            formBinding.passwordLayout.setErrorEnabled(false);
            formBinding.confirmPasswordLayout.requestFocus();
            formBinding.confirmPasswordLayout.setError(activity.getResources().getString(R.string.confirm_password) + " " + activity.getResources().getString(R.string.is_require_text));
            scrollToFocused(formBinding.scrollView, password2ViaBinding);
            formValid = false;
            ObjectAnimator.ofFloat(formBinding.confirmPasswordLayout, "translationX", 0, 25, -25, 25, -25, 15, -15, 6, -6, 0).setDuration(1400).start();
        } else if (!password.equals(confirmPassword)) {
            formBinding.confirmPasswordLayout.requestFocus();
            formBinding.confirmPasswordLayout.setError(activity.getResources().getString(R.string.password_shud_match));
            scrollToFocused(formBinding.scrollView, password2ViaBinding);
            formValid = false;
            ObjectAnimator.ofFloat(formBinding.confirmPasswordLayout, "translationX", 0, 25, -25, 25, -25, 15, -15, 6, -6, 0).setDuration(1400).start();
        } else if (!tncAccepted) {
            // Clears the confirm layout's error left by an earlier mismatch; a checkbox has no
            // error text here, so the problem is reported through a toast.
            formBinding.confirmPasswordLayout.setErrorEnabled(false);
            formBinding.termsCheckBox.requestFocus();
            formValid = false;
            ObjectAnimator.ofFloat(formBinding.termsCheckBox, "translationX", 0, 25, -25, 25, -25, 15, -15, 6, -6, 0).setDuration(1400).start();
            new MakeToast().shortToast(activity, activity.getString(R.string.select_i_have_read_and_agree_to_the_privacy_policy_));
        }
        // formValid stays true only if no branch above ran.
        if (formValid) {
            // Both branches read the tag field's text, so tagResponse is that text whether or not
            // the default-address box is checked or the field is visible.
            if (formBinding.defaultAddressCheckBox.isChecked() && formBinding.tagInput.getVisibility() == View.VISIBLE) {
                tagResponse = formBinding.tagInput.getText().toString();
            } else {
                tagResponse = formBinding.tagInput.getText().toString();
            }
            // The default-address flag is sent as the string "1" or "0".
            String defaultAddress = "0";
            if (formBinding.defaultAddressCheckBox.isChecked()) {
                defaultAddress = "1";
            }
            // The loading indicator shown here is hidden at the start of onResponse.
            new LoadingHelper().showLoading(activity);
            registerCallback = new Callback<CreateAccountResponse>() {
                @Override
                public void onResponse(Call<CreateAccountResponse> call, Response<CreateAccountResponse> response) {
                    LoadingHelper.Companion.hideLoading();
                    // An error value of 1 shows the server's message and keeps the form open; any
                    // other value is treated as success.
                    if (response.body().getError() == 1) {
                        new MakeToast().shortToast(activity, response.body().getMessage());
                    } else {
                        // Marks the customer as logged in and stores the id, name and email in the
                        // customer preference file; fullName and email hold the values set just
                        // before the request.
                        AppPreferences.Companion.saveBoolean(activity, AppConstants.Companion.getCustomerSharedPref(), AppConstants.Companion.getIsLoggedInKey(), true);
                        AppPreferences.Companion.saveString(activity, AppConstants.Companion.getCustomerSharedPref(), AppConstants.Companion.getCustomerIdKey(), String.valueOf(response.body().getCustomerId()));
                        AppPreferences.Companion.saveString(activity, AppConstants.Companion.getCustomerSharedPref(), AppConstants.Companion.getCustomerNameKey(), fullName);
                        AppPreferences.Companion.saveString(activity, AppConstants.Companion.getCustomerSharedPref(), AppConstants.Companion.getCustomerEmailKey(), email);
                        AppPreferences.Companion.saveCustomerData(activity, response.body().getCustomerData());
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AlertDialogTheme);
                        builder.setTitle(activity.getResources().getString(R.string.register))
                                .setPositiveButton(activity.getString(R.string.continue2), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        Intent intent;
                                        // The static isFromCheckout flag on CreateAccountActivity
                                        // chooses the next screen: checkout when true, otherwise
                                        // the main screen.
                                        if (CreateAccountActivity.isFromCheckout) {
                                            intent = new Intent(activity, CheckoutActivity.class);
                                        } else {
                                            intent = new Intent(activity, MainActivity.class);
                                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                        }
                                        activity.startActivity(intent);
                                        // Finishing removes the registration screen from the back
                                        // stack.
                                        activity.finish();
                                    }
                                });
                        builder.setMessage(response.body().getMessage()).show();
                    }

                }

                @Override
                public void onFailure(Call<CreateAccountResponse> call, Throwable t) {
                    // A network failure is only logged here.
                    t.printStackTrace();
                }
            };
            // Set just before the request so the later callback saves the name and email that were
            // sent; fullName joins the trimmed names with one space, so "Jo" and "Kim" give "Jo
            // Kim".
            fullName = firstName + " " + lastName;
            email = emailAddress;
            // Arguments are positional and must match registerCustomer's parameter order:
            // otherGenderCode comes first and genderCode later, each as "0" or "1", and a fixed
            // "1" precedes the default-address flag.
            ApiClient.Companion.registerCustomer(activity, String.valueOf(otherGenderCode), firstName,
                    lastName, emailAddress,
                    telephone, company,
                    address, street1,
                    street2, city,
                    postCode, String.valueOf(countryId),
                    String.valueOf(stateId), password,
                    String.valueOf(genderCode), String.valueOf(1), defaultAddress, tagResponse, new ApiCallback(registerCallback, activity));
        }
    }

    /**
     * Adds getTop() up the parent chain until the parent is the root view, giving the top relative
     * to the root; a field at top 40 inside a form at 200 whose parent is the root gives 240.
     */
    public int computeAbsoluteTop(View view) {
        int y;
        if (view.getParent() == view.getRootView()) {
            y = view.getTop();
        } else {
            y = view.getTop() + computeAbsoluteTop((View) view.getParent());
        }
        return y;
    }

    public void scrollToFocused(final View scrollView, final View focused) {
        // Unless scrollPending is already true, the only effect is clearing that flag.
        if (scrollPending) {
            focused.requestFocus();
            Rect parentViewRect = new Rect();
            scrollView.getHitRect(parentViewRect);
            Rect childRect = new Rect();
            // getLocalVisibleRect returns false when no part of the field lies in visible bounds,
            // and only then is a scroll started.
            boolean childVisible = focused.getLocalVisibleRect(childRect);

            if (!childVisible) {
                // Posting defers the scroll to a later message on this thread's looper, after the
                // focus change just made.
                final Handler hd = new Handler();
                hd.post(new Runnable() {

                    @Override
                    public void run() {
                        // The field's offset inside the scroll view, less a 120-pixel margin; a
                        // field at 900 in a scroll view at 100 scrolls to 680. The cast requires
                        // scrollView to be a ScrollView.
                        int top = computeAbsoluteTop(focused)
                                - computeAbsoluteTop(scrollView);
                        ((ScrollView) scrollView).smoothScrollTo(0, top - 120);

                    }
                });

            }
        }
        // Cleared on every call, so a later call scrolls only if the flag is set again.
        scrollPending = false;

    }
}
