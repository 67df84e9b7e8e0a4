/*
 * Contract the home activity offers its fragments: add or replace fragments with a title resource,
 * go back, and control theme, toolbar, badge and header, plus invoice and multi-select state.
 */
package com.melveza.home.viewHandler;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.facebook.CallbackManager;
import com.melveza.base.BaseHandler;
import com.melveza.home.model.HeaderModel;

public interface HomeActivityHandler extends BaseHandler {
    /**
     * Interface fields are implicitly public static final, so this is a constant false shared by
     * every implementer; the isFromInVoice parameter of the same name is a separate variable.
     */
    boolean valueFrom = false;

    void addFragment(Fragment fragment, int title, boolean addToBackStack);

    void addFragment(Fragment fragment, int title, boolean addToBackStack, Bundle b);

    void revelAnimation(View view);

    void replaceFragment(Fragment fragment, int title);

    void logOut();

    void pressBack();

    void toggleTheme(int theme);

    HeaderModel getHeaderModel();

    void hideToolbar(boolean hasToHideToolbar);

    void setBadge(int count);

    void removeBadge();

    CallbackManager getCallBackmanager();

    void setMultipleHandler(MultipleSelectHandler mSelectHandler);

    void longClickActivate(boolean value);

    void isFromInVoice(boolean valueFrom);

    boolean getIfInvoice();

    void changeHeaderLayout();
}
