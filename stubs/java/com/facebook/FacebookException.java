// Stand-in written for this project: replaces FacebookException of the Facebook SDK (sign-in
// service). The error passed to FacebookCallback.onError.
package com.facebook;

public class FacebookException extends RuntimeException {

    public FacebookException(String message) {
        super(message);
    }
}
