package com.facebook.login;

import com.facebook.AccessToken;

/** Stands in for the Facebook SDK's LoginResult: the access token of a successful login. */
public class LoginResult {
    private final AccessToken accessToken;

    LoginResult(AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }
}
