package com.facebook;

import android.content.Intent;

/**
 * Stands in for the Facebook SDK's CallbackManager: hands an activity result of the login request
 * code to the callback registered with LoginManager.
 */
public interface CallbackManager {

    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return new com.facebook.login.LoginManager.Callbacks();
        }
    }
}
