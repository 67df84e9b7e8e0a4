/*
 * Home screen contract with one click handler per entry: price list, invoice, orders, referral,
 * on-my-way, and pickup or delivery.
 */
package com.melveza.home.viewHandler;

import android.view.View;

import com.melveza.base.BaseHandler;

public interface HomeFragmentHandler extends BaseHandler {
    void onClickCleaningPriceList(View view);

    void onClickInvoice(View view);

    void onClickMyOrder(View view);

    void onClickReferFriend(View view);

    void onClickOnMyWay(View view);

    void onClickPickupDelivery(View view);

}
