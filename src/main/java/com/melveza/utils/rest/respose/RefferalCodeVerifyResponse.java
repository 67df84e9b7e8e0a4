/*
 * Holds the result of checking a referral code: the code, details of the person it targets and the
 * store it belongs to. Unlike the other replies it carries RespMsg but no RespErrMsg field.
 */
package com.melveza.utils.rest.respose;

public class RefferalCodeVerifyResponse {
    int RespCode;
    String RespMsg;
    /**
     * Stored exactly as set, and nothing here trims it or normalizes its case, so comparing codes
     * is left to the caller.
     */
    String ReferralCode;
    String TargetEmail;
    String TargetFName;
    String TargetLName;
    String TargetPhone;
    /**
     * An int that defaults to 0 when not set, so a store ID of 0 cannot be told apart from a
     * missing one.
     */
    int StoreDCID;
    String StoreName;

    public int getRespCode() {
        return RespCode;
    }

    public void setRespCode(int respCode) {
        RespCode = respCode;
    }

    public String getRespMsg() {
        return RespMsg;
    }

    public void setRespMsg(String respMsg) {
        RespMsg = respMsg;
    }

    public String getReferralCode() {
        return ReferralCode;
    }

    public void setReferralCode(String referralCode) {
        ReferralCode = referralCode;
    }

    public String getTargetEmail() {
        return TargetEmail;
    }

    public void setTargetEmail(String targetEmail) {
        TargetEmail = targetEmail;
    }

    public String getTargetFName() {
        return TargetFName;
    }

    public void setTargetFName(String targetFName) {
        TargetFName = targetFName;
    }

    public String getTargetLName() {
        return TargetLName;
    }

    public void setTargetLName(String targetLName) {
        TargetLName = targetLName;
    }

    public String getTargetPhone() {
        return TargetPhone;
    }

    public void setTargetPhone(String targetPhone) {
        TargetPhone = targetPhone;
    }

    public int getStoreDCID() {
        return StoreDCID;
    }

    public void setStoreDCID(int storeDCID) {
        StoreDCID = storeDCID;
    }

    public String getStoreName() {
        return StoreName;
    }

    public void setStoreName(String storeName) {
        StoreName = storeName;
    }
}
