/*
 * Order history contract: it shows a ticket list, handles date selection, toggles and submits a
 * filter, and shows an int error.
 */
package com.melveza.home.viewHandler;

import android.view.View;

import com.melveza.base.BaseHandler;
import com.melveza.home.model.Ticket;

import java.util.ArrayList;

public interface MyOrderViewHandler extends BaseHandler {
    void notifyDataSet(ArrayList<Ticket> ticketDataList);

    void selectDate(View view);

    void onHideShowFilter(View view);

    void submitClick(View view);

    void setError(int error);
}
