package com.melveza.utils.rest.respose;

/**
 * The customer's referral code and the store's app links.
 */
public class ReferCodeResponse {

    int RespCode;
    String RespMsg;
    String ReferralCode;
    String AppleLink;
    String GoogleLink;

    public int getRespCode() {
        return RespCode;
    }

    public String getRespMsg() {
        return RespMsg;
    }

    public String getReferralCode() {
        return ReferralCode;
    }

    public String getAppleLink() {
        return AppleLink;
    }

    public String getGoogleLink() {
        return GoogleLink;
    }
}
