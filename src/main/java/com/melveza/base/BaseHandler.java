/*
 * Contract for handlers that expose a content container and a context, and that set up their view.
 */
package com.melveza.base;

import android.content.Context;
import android.widget.FrameLayout;

public interface BaseHandler {

    FrameLayout getContentView();

    Context getContext();

    void initView();

}
