/*
 * Mutable holder for every registration field. Each getter returns what its setter stored and null
 * before that, and nothing is checked or combined here.
 */
package com.melveza.preLogin.model;

/**
 * The registration form.
 */
public class RegisterModel {

    private String firstName;
    private String lastName;
    private String address;
    private String apt;
    private String city;
    private String state;
    /**
     * The user's own zip, kept as text so leading zeros are kept.
     */
    private String zip;
    /**
     * Stored as typed, with no phone format enforced.
     */
    private String phone;
    private String email;
    private String password;
    /**
     * Kept apart from password. Nothing here compares them, so the caller must check that they
     * match.
     */
    private String confPassword;
    /**
     * Stays null unless a code is entered.
     */
    private String referralCode;
    /**
     * A second zip, distinct from the address zip above, with its own error setter on the
     * registration screen.
     */
    private String dryCleanerZip;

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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getConfPassword() {
        return confPassword;
    }

    public void setConfPassword(String confPassword) {
        this.confPassword = confPassword;
    }

    public String getReferralCode() {
        return referralCode;
    }

    public void setReferralCode(String referralCode) {
        this.referralCode = referralCode;
    }

    public String getDryCleanerZip() {
        return dryCleanerZip;
    }

    public void setDryCleanerZip(String dryCleanerZip) {
        this.dryCleanerZip = dryCleanerZip;
    }
}
