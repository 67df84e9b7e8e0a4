package com.melveza.preLogin.viewHandler;

import com.melveza.base.BaseHandler;

/**
 * Theme picker shown after registration: three colour choices and a done action.
 */
public interface RegisterChangeThemeHandler extends BaseHandler {
    void blueClicked();

    void greenClicked();

    void redClicked();

    void doneClicked();
}
