/*
 * Adds a local isAdded flag, false by default, to a user.
 */
package com.cytetec.bga.models;

public class UserInfoChecked extends UserInfo {

    private boolean isAdded;


    public boolean isAdded() {
        return isAdded;
    }

    public void setAdded(boolean added) {
        isAdded = added;
    }
}
