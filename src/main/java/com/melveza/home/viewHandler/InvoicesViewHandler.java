/*
 * Invoice list contract: clicks for pending and ready-to-pick tickets, a payment click, and the
 * Ticket list to show.
 */
package com.melveza.home.viewHandler;

import com.melveza.base.BaseHandler;
import com.melveza.home.model.Ticket;

import java.util.ArrayList;

public interface InvoicesViewHandler extends BaseHandler {
    void onClickPending();

    void onClickReadyToPick();

    void onPaymentClick();

    void setInvoiceList(ArrayList<Ticket> invoiceList);
}
