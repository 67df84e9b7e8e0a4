package com.melveza.home.viewHandler;

import android.view.View;

import com.melveza.base.BaseHandler;
import com.melveza.home.model.InvoiceAmountItem;
import com.melveza.home.model.InvoiceDetailsModel;

import java.util.ArrayList;

/**
 * Invoice detail view: header data, amount rows, and a payment result reported with the server's
 * message.
 */
public interface InvoiceDetailsViewHandler extends BaseHandler {
    void setInvoiceData(InvoiceDetailsModel invoiceDetailsModel);

    void notifyList(ArrayList<InvoiceAmountItem> invoiceAmountItemArrayList);

    void onSuccessPayment(String message);

    void onPaymentClick(View v);
}
