/*
 * Mutable holder for the login fields, with no validation.
 */
package com.melveza.preLogin.model;

/**
 * The login form.
 */
public class LoginModel {

    private String email;
    /**
     * Held as plain text until the caller uses it.
     */
    private String password;
    private String zipCode;
    /**
     * Defaults to false until setRemember runs.
     */
    private boolean remember;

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

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public boolean isRemember() {
        return remember;
    }

    public void setRemember(boolean remember) {
        this.remember = remember;
    }
}
