/*
 * Holds the splash screen for two seconds and then asks the SplashViewHandler to move on. The
 * Handler attaches to the calling thread's Looper, so processNext must be called from a thread
 * that has one, such as the main thread.
 */
package com.melveza.preLogin.presenter;

import android.os.Handler;

import com.melveza.preLogin.viewHandler.SplashViewHandler;

public class SplashPresenter {

    SplashViewHandler splashViewHandler;
    public SplashPresenter(SplashViewHandler splashViewHandler) {
        this.splashViewHandler = splashViewHandler;
    }

    public void processNext() {
        // The Runnable runs once, 2000 ms after the call, on the same thread that called
        // processNext.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
               splashViewHandler.nextActivityTransetion();
            }
        },2000);
    }

}
