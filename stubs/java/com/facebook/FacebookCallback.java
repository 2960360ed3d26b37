// Stand-in written for this project: replaces FacebookCallback of the Facebook SDK (sign-in
// service). Receives the outcome of a sign-in.
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
