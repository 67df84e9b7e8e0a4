/*
 * Mutable holder for the store's contact card. Each getter returns what its setter stored, null by
 * default.
 */
package com.melveza.home.model;

/**
 * The store's contact card; address holds "street, city, state".
 */
public class ContactModel {

    private String name;
    private String address;
    /**
     * Kept apart from address and stored as text, so leading zeros are kept.
     */
    private String zip;
    private String email;
    /**
     * Stored as given; no phone format is enforced here.
     */
    private String phone;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
