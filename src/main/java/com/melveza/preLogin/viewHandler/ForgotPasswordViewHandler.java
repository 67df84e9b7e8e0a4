/*
 * Callbacks between the account recovery screen and its logic, covering its clicks and one error
 * setter per field.
 */
package com.melveza.preLogin.viewHandler;

import android.view.View;

import com.melveza.base.BaseHandler;

/**
 * The account recovery screen: send, back, store choice and field errors.
 */
public interface ForgotPasswordViewHandler extends BaseHandler {
    void onSendClick(View view);

    void onBackClicked(View view);

    void onSelectDryCleaner(View view);

    void onSelectStore(View view);

    /**
     * The error is passed as an int resource id rather than text, so the implementation must
     * resolve it.
     */
    void showFirstNameError(int errorResource);

    void showLastNameError(int errorResource);

    void showZipError(int errorResource);

    void showPhoneError(int errorResource);

    void showDryCleanerError(int errorResource);

    /**
     * Named showErrorEmail, unlike the other setters, so search for that name when tracing the
     * email error.
     */
    void showErrorEmail(int errorResource);
}
