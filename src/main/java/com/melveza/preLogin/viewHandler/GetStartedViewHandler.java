package com.melveza.preLogin.viewHandler;

import android.view.View;

/**
 * The button of the intro screen.
 */
public interface GetStartedViewHandler {
    void onClickGetStarted(View view);
}
