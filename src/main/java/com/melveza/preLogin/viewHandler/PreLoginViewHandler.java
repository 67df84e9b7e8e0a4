package com.melveza.preLogin.viewHandler;

import android.view.View;

import com.melveza.base.BaseHandler;
import com.melveza.preLogin.model.DryCleanerModel;
import com.melveza.preLogin.model.LoginModel;

/**
 * The login screen: login, navigation to the other pre-login screens, the store choice and field
 * errors.
 */
public interface PreLoginViewHandler extends BaseHandler {
    void OnLoginClick(LoginModel loginModel, DryCleanerModel dryCleanerModel);

    void onForgotPasswordClick();

    void onCreateAccountClick();

    void onSelectDryCleaner(View view);

    void onSelectStore(View view);

    void nextActivityTransation();

    void setDryCleanerObject(DryCleanerModel dryCleaner);

    /**
     * Id of the container the pre-login fragments go into.
     */
    int getContent();

    void setEmailError(int resource);

    void setPasswordError(int resource);

    void setZipError(int resource);

    void setDryCleanerError(int resource);
}
