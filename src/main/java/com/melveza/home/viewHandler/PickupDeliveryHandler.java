/*
 * Pickup or delivery form contract: choose the mode and date, complete the form, and report an int
 * error or success.
 */
package com.melveza.home.viewHandler;

import android.view.View;

import com.melveza.base.BaseHandler;

public interface PickupDeliveryHandler extends BaseHandler {
    void onClickSelectWay(View view);

    void onClickDone(View view);

    void onSelectDate(View view);

    void showError(int message);

    void onSuccess();

}
