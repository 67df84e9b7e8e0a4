// Stand-in for the Facebook SDK's CallbackManager.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            // The stand-in login answers without starting an activity, so no result belongs to it.
            return (requestCode, resultCode, data) -> false;
        }
    }
}
