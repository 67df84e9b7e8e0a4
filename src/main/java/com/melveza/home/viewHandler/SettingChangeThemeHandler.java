/*
 * Theme picker contract with one click per colour and a done action.
 */
package com.melveza.home.viewHandler;

import com.melveza.base.BaseHandler;

public interface SettingChangeThemeHandler extends BaseHandler {
    void doneClicked();

    void greenClicked();

    void redClicked();

    void blueClicked();
}
