package com.melveza.preLogin.model;

import java.io.Serializable;

/**
 * A postal address parsed by Gson; field names are the JSON keys.
 */
public class Address implements Serializable {

    String Street;
    String Apt;
    String City;
    String State;
    String Zip;

    public String getStreet() {
        return Street;
    }

    public String getApt() {
        return Apt;
    }

    public String getCity() {
        return City;
    }

    public String getState() {
        return State;
    }

    public String getZip() {
        return Zip;
    }

    public void setZip(String zip) {
        Zip = zip;
    }
}
