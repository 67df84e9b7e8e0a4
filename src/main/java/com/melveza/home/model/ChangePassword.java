/*
 * Holds the three password strings as entered, each null until set.
 */
package com.melveza.home.model;

/**
 * The change-password form: the old password, the new one and its confirmation.
 */
public class ChangePassword {

    private String oldPassword;
    private String newPassword;
    /**
     * Kept apart from newPassword. Nothing here compares the two, so the caller must check that
     * they match.
     */
    private String confPassword;

    public String getOldPassword() {
        return oldPassword;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public String getConfPassword() {
        return confPassword;
    }

    public void setConfPassword(String confPassword) {
        this.confPassword = confPassword;
    }
}
