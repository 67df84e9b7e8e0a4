package com.melveza.home.model;

/**
 * Pickup/delivery request: type 0 none, 1 pickup, 2 delivery, 3 both; date "MMM dd, yyyy".
 */
public class PickupDelivery {

    private int type;
    private String date;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
