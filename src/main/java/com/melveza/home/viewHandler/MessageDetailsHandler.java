/*
 * Message detail contract with yes, no and attachment clicks, plus a callback reporting whether
 * the pickup confirmation was confirmed.
 */
package com.melveza.home.viewHandler;

import android.view.View;

import com.melveza.base.BaseHandler;

public interface MessageDetailsHandler extends BaseHandler {
    void onClickYes(View view);

    void onClickNo(View view);

    void onClickAttachment(View view);

    void pickUpConfirmationDone(boolean isConfirm);

}
