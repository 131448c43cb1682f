// Stands in for the Facebook SDK (com.facebook.android:facebook-login): a successful login, which
// the stand-in never reports.
package com.facebook.login;

public class LoginResult {
}
