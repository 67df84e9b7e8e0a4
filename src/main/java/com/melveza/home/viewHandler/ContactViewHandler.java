/*
 * Contact screen contract that is also a Google Maps OnMapReadyCallback; it receives a
 * ContactModel, fetches information and handles the call button.
 */
package com.melveza.home.viewHandler;

import android.view.View;

import com.google.android.gms.maps.OnMapReadyCallback;
import com.melveza.base.BaseHandler;
import com.melveza.home.model.ContactModel;

public interface ContactViewHandler extends BaseHandler, OnMapReadyCallback {
    void setContactModel(ContactModel contactModel);

    void getInformation();

    void onClickCall(View view);
}
