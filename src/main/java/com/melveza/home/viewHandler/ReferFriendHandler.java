package com.melveza.home.viewHandler;

import android.view.View;

import com.melveza.base.BaseHandler;

/**
 * Referral screen: shows the code and store details and shares through several channels.
 */
public interface ReferFriendHandler extends BaseHandler {
    void updateReferralCode(String referralCode);

    void updateStoreDetails(String message, String storeName);

    /**
     * Full overload that also carries the store image and phone; the shorter one takes only
     * message and name.
     */
    void updateStoreDetails(String message, String storeName, String storeImage, String storePhone);

    void onClickShare(View view);

    void updateMessage(String message);

    void onClickGmail(View view);

    void onClickFacebook(View view);

    void onClickTwitter(View view);

    void onClickLinkedLin(View view);
}
