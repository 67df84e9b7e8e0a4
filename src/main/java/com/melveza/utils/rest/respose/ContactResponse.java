/*
 * Holds the store's contact reply, with name, street, city, state, zip, email and phone kept as
 * strings beside the inherited code and message, each returned unchanged by its getter.
 */
package com.melveza.utils.rest.respose;

/**
 * The store's contact details; Address is the street line.
 */
public class ContactResponse extends CommonResponse {
    String Name;
    String Address;
    String City;
    String State;
    String Zip;
    String Email;
    String Phone;

    public String getName() {
        return Name;
    }

    public String getAddress() {
        return Address;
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

    public String getEmail() {
        return Email;
    }

    public String getPhone() {
        return Phone;
    }
}
