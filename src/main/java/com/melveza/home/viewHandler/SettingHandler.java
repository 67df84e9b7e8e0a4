/*
 * Settings menu contract with one click handler per entry: password, address, account, about and
 * theme.
 */
package com.melveza.home.viewHandler;

import android.view.View;

import com.melveza.base.BaseHandler;

public interface SettingHandler extends BaseHandler {
    void onClickChangePassword(View view);

    void onClickChangeAddress(View view);

    void onClickChangeAccount(View view);

    void onClickAbout(View view);

    void onClickChangeTheme(View view);
}
