package com.melveza.home.viewHandler;

import android.view.View;

import com.melveza.base.BaseHandler;

/**
 * Referral screen: shows the code and store details and shares through several channels.
 */
public interface ReferFriendHandler extends BaseHandler {
    void updateReferralCode(String referralCode);

    void updateStoreDetails(String storeName, String zipCode);

    /**
     * Full overload that also carries the App Store and Google Play links; the shorter one takes
     * only name and zip code.
     */
    void updateStoreDetails(String storeName, String zipCode, String appleLink, String googleLink);

    void onClickShare(View view);

    void updateMessage(String message);

    void onClickGmail(View view);

    void onClickFacebook(View view);

    void onClickTwitter(View view);

    void onClickLinkedLin(View view);
}
