package com.melveza.utils.rest.respose;

/**
 * The referral reward text.
 */
public class ReferFriendMessageResponse {

    int RespCode;
    String RespMsg;
    String RewardMsg;

    public int getRespCode() {
        return RespCode;
    }

    public String getRespMsg() {
        return RespMsg;
    }

    public String getRewardMsg() {
        return RewardMsg;
    }
}
