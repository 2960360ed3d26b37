// Stand-in written for this project: replaces CallbackManager of the Facebook SDK (sign-in
// service). The stand-in sign-in starts no activity, so no activity result is ever its own.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {

    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return (requestCode, resultCode, data) -> false;
        }
    }
}
