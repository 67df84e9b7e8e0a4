/*
 * Plain mutable holder for the address fields of the settings screen. Each getter returns what its
 * setter last stored, and null before that, with no validation or formatting.
 */
package com.melveza.home.model;

/**
 * The editable profile address form of the settings screen.
 */
public class AddressModel {

    /**
     * Every field stays null until set, so readers must handle null for any field not yet entered.
     */
    private String firstName;
    private String lastName;
    private String address;
    private String apt;
    /**
     * Kept as text, so any formatting characters the user typed are kept.
     */
    private String phone;
    private String city;
    private String state;
    /**
     * A String rather than a number, so leading zeros in a zip are not lost.
     */
    private String zip;

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getApt() {
        return apt;
    }

    public void setApt(String apt) {
        this.apt = apt;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }
}
