// Stands in for the Facebook SDK (com.facebook.android:facebook-login), which the build does not
// get: the callback a login reports to.
package com.facebook;

public interface FacebookCallback<RESULT> {

    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
