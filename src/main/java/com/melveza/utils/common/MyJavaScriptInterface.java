package com.melveza.utils.common;

import android.content.Context;

/**
 * Bridge object exposed to the hosted payment page as "MyJavaScriptInterface".
 */
public class MyJavaScriptInterface {

    Context context;

    public MyJavaScriptInterface(Context context) {
        this.context = context;
    }
}
