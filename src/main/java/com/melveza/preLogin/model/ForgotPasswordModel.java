/*
 * Mutable holder for the account recovery fields. Each field is null until set, and nothing is
 * validated here.
 */
package com.melveza.preLogin.model;

/**
 * The account recovery form; phone has the form "(123) 456-7890".
 */
public class ForgotPasswordModel {

    private String firstName;
    private String lastName;
    /**
     * Stored as typed; the email is not checked here.
     */
    private String email;
    /**
     * Kept as text, so a zip code's leading zeros are kept.
     */
    private String zipCode;
    private String phone;

    /**
     * Each getter returns exactly the last value its setter stored.
     */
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

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
