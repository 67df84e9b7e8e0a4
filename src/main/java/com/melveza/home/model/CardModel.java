/*
 * Plain holder for a saved payment card's last digits, brand and expiry date, all kept as strings;
 * the fields are public, so callers can read and write them without the getters and setters.
 */
package com.melveza.home.model;

public class CardModel {
    public String cardLastDigit;
    public String cardbrand;
    public String cardExpiryDate;

    public String getCardLastDigit() {
        return cardLastDigit;
    }

    public void setCardLastDigit(String cardLastDigit) {
        this.cardLastDigit = cardLastDigit;
    }

    public String getCardbrand() {
        return cardbrand;
    }

    public void setCardbrand(String cardbrand) {
        this.cardbrand = cardbrand;
    }

    public String getCardExpiryDate() {
        return cardExpiryDate;
    }

    public void setCardExpiryDate(String cardExpiryDate) {
        this.cardExpiryDate = cardExpiryDate;
    }
}
