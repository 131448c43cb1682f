package lorvilia.opencart.mobikul.sociallogin;

import android.app.Activity;

/** The account tab's social sign-in buttons. */
public interface OnClickSocialLoginBtn {
    void onFacebookLoginClick(Activity activity);

    void onGoogleLoginClick(Activity activity);
}
