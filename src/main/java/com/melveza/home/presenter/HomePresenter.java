/*
 * Logs the user out by clearing saved login state through SharedPreferenceUtil, then telling the
 * HomeActivityHandler to finish the logout.
 */
package com.melveza.home.presenter;

import com.melveza.home.viewHandler.HomeActivityHandler;
import com.melveza.utils.database.SharedPreferenceUtil;

public class HomePresenter {
    HomeActivityHandler homeActivityHandler;

    public HomePresenter(HomeActivityHandler homeActivityHandler) {
        this.homeActivityHandler = homeActivityHandler;
    }

    public void logout() {
        // The login flag and password are always cleared, whether or not remember-me is set.
        SharedPreferenceUtil.putValue("isLogin", false);
        SharedPreferenceUtil.putValue("password", "");
        // When remember-me is off, the customer, profile and store values are also blanked; when
        // it is on, they are kept.
        if (!SharedPreferenceUtil.getBoolean("isRemember", false)){
            SharedPreferenceUtil.putValue("custID", "");
            SharedPreferenceUtil.putValue("firstName", "");
            SharedPreferenceUtil.putValue("lastName", "");
            SharedPreferenceUtil.putValue("email", "");
            SharedPreferenceUtil.putValue("phone", "");
            SharedPreferenceUtil.putValue("zipCode", "");
            SharedPreferenceUtil.putValue("isRemember", false);
            SharedPreferenceUtil.putValue("storeToken", "");
            SharedPreferenceUtil.putValue("emvVersion", "");
            SharedPreferenceUtil.putValue("storeDelivery", "");
            SharedPreferenceUtil.putValue("allowCreateNew", "");
            SharedPreferenceUtil.putValue("HasCardOnFile", "");
        }
        // save runs once after all the puts and before logOut is called on the handler.
        SharedPreferenceUtil.save();
        homeActivityHandler.logOut();
    }
}
