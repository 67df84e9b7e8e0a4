/*
 * Callbacks between the settings edit screen and its presenter: the save click, a success message,
 * and one error setter per input field. Each error setter takes an int that its implementer
 * resolves as a string resource id.
 */
package com.melveza.home.viewHandler;

import android.view.View;

import com.melveza.base.BaseHandler;

public interface SettingPhase2Handler extends BaseHandler {
    void onClickOfSave(View view);

    void onSuccess(String message);

    void setOldPasswordError(int error);

    void setNewPasswordError(int error);

    void setConfmPasswordError(int error);

    void setFirstNameError(int error);

    void setLastNameError(int error);

    void setAddressError(int error);

    void setAptError(int error);

    void setCityError(int error);

    void setStateError(int error);

    void setZipError(int error);

    void setCardLastDigitError(int error);

    void setCardBrandError(int error);

    void setExpiryDateError(int error);
}
