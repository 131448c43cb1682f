package lorvilia.opencart.mobikul.sociallogin

import android.app.Activity

/** The social login buttons' actions. */
interface OnClickSocialLoginBtn {

    fun onFacebookLoginClick(activity: Activity)

    fun onGoogleLoginClick(activity: Activity)
}
