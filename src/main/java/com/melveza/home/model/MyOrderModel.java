package com.melveza.home.model;

/**
 * Order history date range, "MMM dd, yyyy"; null means not entered.
 */
public class MyOrderModel {

    private String fromDate;
    private String toDate;

    public String getFromDate() {
        return fromDate;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }
}
