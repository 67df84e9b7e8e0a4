/*
 * Wraps the list of open tickets, with the inherited code and message, behind one getter.
 */
package com.melveza.utils.rest.respose;

import com.melveza.home.model.Ticket;

import java.util.ArrayList;

/**
 * The customer's open tickets.
 */
public class InvoicesResponse extends CommonResponse {
    ArrayList<Ticket> InvoiceList;

    public ArrayList<Ticket> getInvoiceList() {
        return InvoiceList;
    }
}
