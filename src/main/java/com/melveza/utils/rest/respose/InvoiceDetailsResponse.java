/*
 * Carries one ticket's number, money figures and item list on top of the inherited code and
 * message; each getter returns its field as it stands.
 */
package com.melveza.utils.rest.respose;

import com.melveza.home.model.InvoiceAmountItem;

import java.util.ArrayList;

/**
 * One ticket's amounts and items; the amounts are primitives so a missing key reads 0.
 */
public class InvoiceDetailsResponse extends CommonResponse {
    String TicketNo;
    double Total;
    double Paid;
    double Discount;
    double Due;
    ArrayList<InvoiceAmountItem> ItemList;

    public String getTicketNo() {
        return TicketNo;
    }

    public double getTotal() {
        return Total;
    }

    public double getPaid() {
        return Paid;
    }

    public double getDiscount() {
        return Discount;
    }

    public double getDue() {
        return Due;
    }

    /**
     * Returns the stored list itself rather than a copy, so a caller that edits it also changes
     * this response.
     */
    public ArrayList<InvoiceAmountItem> getItemList() {
        return ItemList;
    }
}
