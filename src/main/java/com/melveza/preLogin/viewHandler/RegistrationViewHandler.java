/*
 * Callbacks between the registration screen and its logic: its clicks, one error setter per form
 * field, and moveToNextTransition.
 */
package com.melveza.preLogin.viewHandler;

import android.view.View;

import com.melveza.base.BaseHandler;

/**
 * The registration screen: register, back, store choice, field errors and the step after success.
 */
public interface RegistrationViewHandler extends BaseHandler {
    void onRegisterClick(View view);

    void onBackClick(View view);

    void onSelectStore(View view);

    void onSelectDryCleaner(View view);

    /**
     * Each setter takes an int resource id rather than text, despite the parameter name.
     */
    void setFirstNameError(int message);

    void setLastNameError(int message);

    void setCityError(int message);

    void setStateError(int message);

    void setZipError(int message);

    /**
     * Matches the form's dryCleanerZip field, which is separate from the zip that setZipError
     * covers.
     */
    void setDryCleanerZipError(int message);

    void setAddressError(int message);

    void setAptError(int message);

    void setDryCleanerError(int message);

    void setEmailError(int message);

    void setPhoneError(int message);

    void setPasswordError(int message);

    void setConfPasswordError(int message);

    /**
     * Keeps the spelling setReffralCodeError, and implementations must use that exact name.
     */
    void setReffralCodeError(int message);

    void moveToNextTransition();
}
