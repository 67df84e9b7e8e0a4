package com.melveza.preLogin.viewHandler;

import com.melveza.base.BaseHandler;

/**
 * The splash screen, told when to move on.
 */
public interface SplashViewHandler extends BaseHandler {
    void nextActivityTransetion();
}
