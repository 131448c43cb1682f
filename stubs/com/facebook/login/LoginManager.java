package com.facebook.login;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Stands in for the Facebook SDK's LoginManager (the SDK is not taken from a registry here). A
 * login starts the provider (action com.facebook.LOGIN) for a result with the SDK's login request
 * code; its answer comes back through CallbackManager.onActivityResult: RESULT_OK with extras
 * "access_token", "user_id" and the profile fields ("email", "first_name", "last_name", "name")
 * is a success, RESULT_CANCELED a cancel, anything else an error.
 */
public class LoginManager {

    public static final String ACTION_LOGIN = "com.facebook.LOGIN";
    public static final int REQUEST_CODE = 64206;

    private static LoginManager instance;
    private FacebookCallback<LoginResult> callback;

    public static synchronized LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        Intent intent = new Intent(ACTION_LOGIN);
        intent.putStringArrayListExtra("permissions", new ArrayList<>(permissions));
        try {
            activity.startActivityForResult(intent, REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
            if (callback != null) {
                callback.onError(new FacebookException("Facebook login is not available"));
            }
        }
    }

    /** The CallbackManager that CallbackManager.Factory makes. */
    public static class Callbacks implements CallbackManager {
        @Override
        public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
            FacebookCallback<LoginResult> callback = getInstance().callback;
            if (requestCode != REQUEST_CODE || callback == null) {
                return false;
            }
            String token = data == null ? null : data.getStringExtra("access_token");
            if (resultCode == Activity.RESULT_OK && token != null) {
                Bundle profile = data.getExtras() == null ? new Bundle() : new Bundle(data.getExtras());
                callback.onSuccess(new LoginResult(new AccessToken(token, data.getStringExtra("user_id"), profile)));
            } else if (resultCode == Activity.RESULT_CANCELED) {
                callback.onCancel();
            } else {
                callback.onError(new FacebookException(data == null ? "Login failed" : String.valueOf(data.getStringExtra("error"))));
            }
            return true;
        }
    }
}
