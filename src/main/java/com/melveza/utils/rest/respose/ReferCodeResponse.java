package com.melveza.utils.rest.respose;

/**
 * The customer's referral code and the store's app links.
 */
public class ReferCodeResponse extends CommonResponse {
    String ReferralCode;
    String AppleLink;
    String GoogleLink;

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
