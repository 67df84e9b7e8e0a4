/*
 * Holds one ticket's number, status, pieces, dates, ready and clicked flags and its money amounts,
 * and turns the in-date and amounts into display strings.
 */
package com.melveza.home.model;

import com.melveza.utils.common.AppUtils;

public class Ticket {

    String TicketNo;
    String Status;
    String Piece;
    String InDate;
    boolean Ready;
    String OutDate;
    Double Total;
    Double Paid;
    Double Due;

    boolean isClicked;

    public String getTicketNo() {
        return TicketNo;
    }

    public void setTicketNo(String ticketNo) {
        TicketNo = ticketNo;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getPiece() {
        return Piece;
    }

    public void setPiece(String piece) {
        Piece = piece;
    }

    /**
     * Only the in-date is reformatted, through AppUtils.getTimeInGivenFormat with a date-only
     * display pattern; getOutDate returns its raw value.
     */
    public String getInDate() {
        return AppUtils.getTimeInGivenFormat(InDate, "yyyy-MM-dd-HH-mm", "MMM dd, yyyy");
    }

    public void setInDate(String inDate) {
        InDate = inDate;
    }

    public boolean isReady() {
        return Ready;
    }

    public void setReady(boolean ready) {
        Ready = ready;
    }

    public String getOutDate() {
        return OutDate;
    }

    public void setOutDate(String outDate) {
        OutDate = outDate;
    }

    /**
     * Formats to two decimals in the default locale, so 40.0 becomes "40.00"; a null Total throws
     * NullPointerException from toString.
     */
    public String getTotal() {
        return String.format("%.2f", Double.parseDouble(Total.toString()));
    }

    public void setTotal(Double total) {
        Total = total;
    }

    /**
     * Returns Double.toString without rounding, so 40.0 gives "40.0", unlike the two-decimal total
     * and due.
     */
    public String getPaid() {
        return Paid.toString();
    }

    public void setPaid(Double paid) {
        Paid = paid;
    }

    public String getDue() {
        return String.format("%.2f", Double.parseDouble(Due.toString()));
    }

    public void setDue(Double due) {
        Due = due;
    }

    public boolean isClicked() {
        return isClicked;
    }

    public void setClicked(boolean clicked) {
        isClicked = clicked;
    }

}
