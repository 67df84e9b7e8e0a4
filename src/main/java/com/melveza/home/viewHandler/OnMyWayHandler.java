/*
 * Contract for choosing tickets and a time: it shows a ticket list, handles select-all and done
 * clicks, returns the selected tickets as strings, and receives the chosen time.
 */
package com.melveza.home.viewHandler;

import android.view.View;

import com.melveza.base.BaseHandler;
import com.melveza.home.model.Ticket;

import java.util.ArrayList;

public interface OnMyWayHandler extends BaseHandler {
    void onSuccess();

    void setInvoiceList(ArrayList<Ticket> invoiceList);

    void onClickDone(View view);

    void onClickSelectAll(View v);

    ArrayList<String> getAllSelectedTicketList();

    void onSelectTimeClick(View v);

    void onTimeClicked(String selectedTime);
}
