/*
 * Holds one invoice line: its name, count, piece number, total and a future-priced flag, and hands
 * the numeric values back as display strings.
 */
package com.melveza.home.model;

public class InvoiceAmountItem {

    public boolean isFuturePriced() {
        return FuturePriced;
    }

    public void setFuturePriced(boolean futurePriced) {
        FuturePriced = futurePriced;
    }

    public boolean FuturePriced;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String Name;

    public int Count;

    public int Piece;

    public Double ItemTotal;

    public String getCount() {
        return String.valueOf(this.Count);
    }

    public void setCount(int count) {
        Count = count;
    }

    public String getPiece() {
        return String.valueOf(this.Piece);
    }

    public void setPiece(int piece) {
        Piece = piece;
    }

    /**
     * The total goes through String.valueOf and parseDouble, then %.2f in the default locale, so
     * 12.5 becomes "12.50"; a null total becomes the text null, which parseDouble rejects with
     * NumberFormatException.
     */
    public String getTotal() {
        return String.format("%.2f", Double.parseDouble(String.valueOf(ItemTotal)));
    }

    public void setTotal(Double total) {
        ItemTotal = total;
    }
}
