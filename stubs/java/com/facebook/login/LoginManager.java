// Stand-in for the Facebook SDK's LoginManager: a login succeeds and answers on the main thread.
package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.Collection;

public class LoginManager {
    private static final LoginManager instance = new LoginManager();
    private FacebookCallback<LoginResult> callback;

    public static LoginManager getInstance() {
        return instance;
    }

    public void logInWithPublishPermissions(Activity activity, final Collection<String> permissions) {
        // The callback is registered after this call, so the answer is posted.
        new Handler(Looper.getMainLooper()).post(() -> {
            AccessToken.setCurrentAccessToken(new AccessToken(permissions));
            callback.onSuccess(new LoginResult());
        });
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }
}
