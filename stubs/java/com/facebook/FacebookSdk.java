// Stand-in for the Facebook SDK's FacebookSdk.
package com.facebook;

import android.content.Context;

import com.melveza.base.IDryClean;

public final class FacebookSdk {
    public static Context getApplicationContext() {
        return IDryClean.getAppContext();
    }
}
