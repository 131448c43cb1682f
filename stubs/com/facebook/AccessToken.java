package com.facebook;

import android.os.Bundle;

/**
 * Stands in for the Facebook SDK's AccessToken (not used from a registry here): the token the
 * provider's login answer carried, with the profile fields that answer held.
 */
public class AccessToken {
    private final String token;
    private final String userId;
    final Bundle profile;

    public AccessToken(String token, String userId, Bundle profile) {
        this.token = token;
        this.userId = userId;
        this.profile = profile;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }
}
