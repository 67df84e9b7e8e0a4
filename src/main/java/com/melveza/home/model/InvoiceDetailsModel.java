/*
 * Mutable holder for an invoice's display strings. Each getter returns what its setter stored,
 * null by default.
 */
package com.melveza.home.model;

/**
 * Display strings of an invoice header; the amounts are formatted as "$ 0.00".
 */
public class InvoiceDetailsModel {

    /**
     * The number and date are text, shown as given with no parsing.
     */
    private String invoiceNo;
    private String invoiceDate;
    /**
     * The amounts are text already formatted, so any arithmetic means parsing them back first.
     */
    private String invoiceTotal;
    private String invoicePayment;
    private String invoiceDiscount;
    /**
     * Stored on its own and not derived here from the total, payment and discount.
     */
    private String invoiceDue;

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public String getInvoiceDate() {
        return invoiceDate;
    }

    public void setInvoiceDate(String invoiceDate) {
        this.invoiceDate = invoiceDate;
    }

    public String getInvoiceTotal() {
        return invoiceTotal;
    }

    public void setInvoiceTotal(String invoiceTotal) {
        this.invoiceTotal = invoiceTotal;
    }

    public String getInvoicePayment() {
        return invoicePayment;
    }

    public void setInvoicePayment(String invoicePayment) {
        this.invoicePayment = invoicePayment;
    }

    public String getInvoiceDiscount() {
        return invoiceDiscount;
    }

    public void setInvoiceDiscount(String invoiceDiscount) {
        this.invoiceDiscount = invoiceDiscount;
    }

    public String getInvoiceDue() {
        return invoiceDue;
    }

    public void setInvoiceDue(String invoiceDue) {
        this.invoiceDue = invoiceDue;
    }
}
