// Stands in for the Facebook SDK (com.facebook.android:facebook-login): a failed login's error.
package com.facebook;

public class FacebookException extends RuntimeException {

    public FacebookException(String message) {
        super(message);
    }
}
