package lorvilia.opencart.mobikul.sociallogin

import android.app.Activity
import android.content.Intent
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInResult

/**
 * Social sign-in for the screen that hosts it: Google sign-in (its result comes back to the host's
 * onActivityResult under getGoogleSignInRequestCode()) and Facebook login. What a signed-in
 * account does on the store belongs to the account screens.
 */
class AddSocialLogin private constructor() : OnClickSocialLoginBtn {

    companion object {
        private const val GOOGLE_SIGN_IN_REQUEST = 9001
        private val instance = AddSocialLogin()

        fun getInstance(): AddSocialLogin = instance

        fun getGoogleSignInRequestCode(): Int = GOOGLE_SIGN_IN_REQUEST
    }

    private var googleSignInClient: GoogleSignInClient? = null
    private val callbackManager = CallbackManager.Factory.create()

    fun initialize(activity: Activity) {
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build()
        googleSignInClient = GoogleSignIn.getClient(activity, options)
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) {}

            override fun onCancel() {}

            override fun onError(error: FacebookException) {}
        })
    }

    override fun onGoogleLoginClick(activity: Activity) {
        val client = googleSignInClient ?: return
        activity.startActivityForResult(client.signInIntent, GOOGLE_SIGN_IN_REQUEST)
    }

    override fun onFacebookLoginClick(activity: Activity) {
        LoginManager.getInstance().logInWithReadPermissions(activity, listOf("email"))
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    /** The Google sign-in's outcome: the account screens log the signed-in account in. */
    fun handleGoogleSignInResult(result: GoogleSignInResult?, activity: Activity) {
    }
}
