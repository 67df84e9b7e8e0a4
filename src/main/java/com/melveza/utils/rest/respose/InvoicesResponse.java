package com.melveza.utils.rest.respose;

import com.melveza.home.model.Ticket;

import java.util.ArrayList;

/**
 * The customer's open tickets.
 */
public class InvoicesResponse {

    int RespCode;
    String RespMsg;
    ArrayList<Ticket> InvoiceList;

    public int getRespCode() {
        return RespCode;
    }

    public String getRespMsg() {
        return RespMsg;
    }

    public ArrayList<Ticket> getInvoiceList() {
        return InvoiceList;
    }
}
