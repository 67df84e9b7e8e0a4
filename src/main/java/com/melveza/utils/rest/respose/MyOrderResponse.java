package com.melveza.utils.rest.respose;

import com.melveza.home.model.Ticket;

import java.util.ArrayList;

/**
 * The customer's tickets in a date range.
 */
public class MyOrderResponse extends CommonResponse {
    ArrayList<Ticket> InvoiceList;

    public ArrayList<Ticket> getInvoiceList() {
        return InvoiceList;
    }
}
