// Stand-in for the LinkedIn Mobile SDK's APIHelper: keeps the last post and answers on the main thread.
package com.linkedin.platform;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.linkedin.platform.listeners.ApiListener;
import com.linkedin.platform.listeners.ApiResponse;

public class APIHelper {
    public static String lastPostedUrl;
    public static String lastPostedBody;

    private static final APIHelper instance = new APIHelper();

    public static APIHelper getInstance(Context ctx) {
        return instance;
    }

    public void postRequest(Context context, String url, String body, final ApiListener apiListener) {
        lastPostedUrl = url;
        lastPostedBody = body;
        new Handler(Looper.getMainLooper()).post(() -> apiListener.onApiSuccess(new ApiResponse()));
    }
}
