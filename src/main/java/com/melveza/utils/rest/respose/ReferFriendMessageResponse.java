/*
 * Adds the reward message string to the inherited code and message.
 */
package com.melveza.utils.rest.respose;

/**
 * The referral reward text.
 */
public class ReferFriendMessageResponse extends CommonResponse {
    String RewardMsg;

    public String getRewardMsg() {
        return RewardMsg;
    }
}
