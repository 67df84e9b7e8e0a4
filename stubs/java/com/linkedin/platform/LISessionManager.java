// Stand-in for the LinkedIn Mobile SDK's LISessionManager: authentication succeeds on the main thread.
package com.linkedin.platform;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.linkedin.platform.listeners.AuthListener;
import com.linkedin.platform.utils.Scope;

public class LISessionManager {
    private static final LISessionManager instance = new LISessionManager();

    public static LISessionManager getInstance(Context ctx) {
        return instance;
    }

    public void init(Activity activity, Scope scope, final AuthListener callback, boolean showGoToAppStoreDialog) {
        new Handler(Looper.getMainLooper()).post(callback::onAuthSuccess);
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // No LinkedIn activity is started here, so no result belongs to the session.
    }
}
