/*
 * Loads the two things a refer-a-friend screen shows: the reward message, and the customer's
 * referral code together with store details. Each public method first checks connectivity through
 * AppUtils and shows a progress dialog. It then builds a JSON body from a request code plus the
 * store and customer ids saved in SharedPreferenceUtil, and posts it through RestClient's API
 * service. Results come back on the main thread to the ReferFriendHandler, which receives the data
 * on success. Transport errors and non-success response codes become a Snackbar on the handler's
 * content view instead. The two methods share no state except the handler, so they can be called
 * independently.
 */
package com.melveza.home.presenter;

import android.support.design.widget.Snackbar;
import android.util.Log;

import com.melveza.R;
import com.melveza.home.viewHandler.ReferFriendHandler;
import com.melveza.utils.common.AppUtils;
import com.melveza.utils.database.SharedPreferenceUtil;
import com.melveza.utils.rest.RestClient;
import com.melveza.utils.rest.URLS;
import com.melveza.utils.rest.respose.ReferCodeResponse;
import com.melveza.utils.rest.respose.ReferFriendMessageResponse;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Holds only the handler. The handler supplies the Context for connectivity checks, the dialog and
 * string resources, and the View used for every Snackbar.
 */
public class ReferAFriendPresenter {
    private ReferFriendHandler referFriendHandler;

    public ReferAFriendPresenter(ReferFriendHandler referFriendHandler) {
        this.referFriendHandler = referFriendHandler;
    }

    /**
     * Offline, it only shows the no-internet Snackbar. No dialog is opened and no request is sent,
     * so nothing is left for a callback to dismiss.
     */
    public void getReferRewardMessage() {
        if (AppUtils.isNetworkAvailable(referFriendHandler.getContext())) {
            AppUtils.showProgressDialog(referFriendHandler.getContext());
            JSONObject mainJsonObject = new JSONObject();

            try {
                String mFlavor = referFriendHandler.getContext().getString(R.string.app_name);
                if(mFlavor.equalsIgnoreCase("Drip Dry Cleaner")
                        || mFlavor.equalsIgnoreCase("White Dove Cleaners")
                        || mFlavor.equalsIgnoreCase("Green Dry Cleaners")
                        || mFlavor.equalsIgnoreCase("Amazing Dry Cleaners")
                        || mFlavor.equalsIgnoreCase("Simple Dry Cleaners")
                        || mFlavor.equalsIgnoreCase("Cape Cleaners")
                        || mFlavor.equalsIgnoreCase("The Cleaning Locker")
                        || mFlavor.equalsIgnoreCase("Camelot Cleaners")
                        || mFlavor.equalsIgnoreCase("Garmint Cleaners")
                        || mFlavor.equalsIgnoreCase("Classic Cleaners and Tailors")
                        || mFlavor.equalsIgnoreCase("The Laundry Company")
                        || mFlavor.equalsIgnoreCase("Clean O Rama II")
                        || mFlavor.equalsIgnoreCase("Red Cap Cleaning")){
                }
                // The body carries only ids besides ReqCode. When the preferences hold no store or
                // customer id, the default 0 is sent for that key.
                mainJsonObject.put("ReqCode", URLS.REFER_REWARD_MESSAGE_REQUEST);
                mainJsonObject.put("StoreDCID", SharedPreferenceUtil.getInt("storedId", 0));
                mainJsonObject.put("CustID", SharedPreferenceUtil.getInt("custID", 0));

            } catch (JSONException e) {
                // A failed put is only logged, and the request still goes out with whatever keys
                // were added before the failure.
                e.printStackTrace();
            }

            // The JSON string is wrapped as a text/plain body, not as application/json.
            RequestBody dataVal = RequestBody.create(MediaType.parse("text/plain"), mainJsonObject.toString());
            Observable<ReferFriendMessageResponse> responseUserObservable = RestClient.getApiService().requestReferMessage(dataVal);
            // subscribeOn(Schedulers.io()) runs the call off the UI thread, and
            // observeOn(mainThread) delivers every callback on the UI thread. The handler and
            // Snackbar touch views, so they need that thread.
            responseUserObservable
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<ReferFriendMessageResponse>() {
                        @Override
                        public void onCompleted() {
                            // Under the RxJava contract, onCompleted runs only after a normal
                            // finish. For that reason onError must also stop the dialog.
                            AppUtils.stopProgressDialog();
                        }

                        @Override
                        public void onError(Throwable e) {
                            AppUtils.stopProgressDialog();
                            Snackbar.make(referFriendHandler.getContentView(), R.string.unexpected_error, Snackbar.LENGTH_LONG).show();
                        }

                        @Override
                        public void onNext(ReferFriendMessageResponse referFriendMessageResponse) {
                            Log.e("TAG", " RESP CODE : " + referFriendMessageResponse.getRespCode());
                            // A non-success code still arrives through onNext rather than onError.
                            // The server's RespMsg is shown, and onCompleted then closes the
                            // dialog.
                            if (referFriendMessageResponse.getRespCode() == URLS.RESPONSE_SUCCESS) {
                                referFriendHandler.updateMessage(referFriendMessageResponse.getRewardMsg());
                            } else{
                                Snackbar.make(referFriendHandler.getContentView(), referFriendMessageResponse.getRespMsg(), Snackbar.LENGTH_LONG).show();
                            }
                        }
                    });
        } else {
            Snackbar.make(referFriendHandler.getContentView(), R.string.no_internet, Snackbar.LENGTH_LONG).show();
        }
    }

    /**
     * The app_name resource picks a brand ID that is sent with the request. On success, the
     * referral code is handed to the handler first, then the store details.
     */
    public void getReferCode() {
        if (AppUtils.isNetworkAvailable(referFriendHandler.getContext())) {
            AppUtils.showProgressDialog(referFriendHandler.getContext());
            // Starts empty. An app name matching none of the checks below leaves it empty, and the
            // key is then not sent at all.
            String storeBrandID="";
            String mFlavor = referFriendHandler.getContext().getString(R.string.app_name);
            // The checks have no else, so each one is tested. Because the names differ, at most
            // one assigns. equalsIgnoreCase makes letter case in the resource irrelevant.
            if(mFlavor.equalsIgnoreCase("Drip Dry Cleaner")) {storeBrandID="DD-1000";}
            if(mFlavor.equalsIgnoreCase("White Dove Cleaners")) {storeBrandID="WDC-1014";}
            if(mFlavor.equalsIgnoreCase("Green Dry Cleaners")) {storeBrandID="GDC-1021";}
            if(mFlavor.equalsIgnoreCase("Simple Dry Cleaners")) {storeBrandID="SMP-1056";}
            if(mFlavor.equalsIgnoreCase("Cape Cleaners")) {storeBrandID="CAPE-1028";}
            if(mFlavor.equalsIgnoreCase("The Cleaning Locker")) {storeBrandID="TCL-1049";}
            if(mFlavor.equalsIgnoreCase("Amazing Dry Cleaners")) {storeBrandID="AMAZ-1007";}
            if(mFlavor.equalsIgnoreCase("Camelot Cleaners")) {storeBrandID="CAM-1063";}
            if(mFlavor.equalsIgnoreCase("Garmint Cleaners")) {storeBrandID="GARM-1070";}
            if(mFlavor.equalsIgnoreCase("Sir Francis Cleaners")) {storeBrandID="SFC-1077";}
            if(mFlavor.equalsIgnoreCase("Classic Cleaners and Tailors")) {storeBrandID="CCT-1084";}
            if(mFlavor.equalsIgnoreCase("The Laundry Company")) {storeBrandID="TLC-1091";}
            if(mFlavor.equalsIgnoreCase("Clean O Rama II")) {storeBrandID="COR-1098";}
            if(mFlavor.equalsIgnoreCase("Red Cap Cleaning")) {storeBrandID="RCC=1105";}
            JSONObject mainJsonObject = new JSONObject();

            try {
                mainJsonObject.put("ReqCode", URLS.REFER_CODE_REQUEST);
                mainJsonObject.put("StoreDCID", SharedPreferenceUtil.getInt("storedId", 0));
                // Same ids as the reward-message request. Only ReqCode and the optional BrandID
                // differ.
                mainJsonObject.put("CustID", SharedPreferenceUtil.getInt("custID", 0));
                // The same set of names gates the BrandID key. A name outside the set sends no
                // BrandID instead of an empty one.
                if(mFlavor.equalsIgnoreCase("Drip Dry Cleaner")
                        || mFlavor.equalsIgnoreCase("White Dove Cleaners")
                        || mFlavor.equalsIgnoreCase("Green Dry Cleaners")
                        || mFlavor.equalsIgnoreCase("Amazing Dry Cleaners")
                        || mFlavor.equalsIgnoreCase("Simple Dry Cleaners")
                        || mFlavor.equalsIgnoreCase("Cape Cleaners")
                        || mFlavor.equalsIgnoreCase("The Cleaning Locker")
                        || mFlavor.equalsIgnoreCase("Camelot Cleaners")
                        || mFlavor.equalsIgnoreCase("Garmint Cleaners")
                        || mFlavor.equalsIgnoreCase("Sir Francis Cleaners")
                        || mFlavor.equalsIgnoreCase("Classic Cleaners and Tailors")
                        || mFlavor.equalsIgnoreCase("The Laundry Company")
                        || mFlavor.equalsIgnoreCase("Clean O Rama II")
                        || mFlavor.equalsIgnoreCase("Red Cap Cleaning")){
                    mainJsonObject.put("BrandID", storeBrandID);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            RequestBody dataVal = RequestBody.create(MediaType.parse("text/plain"), mainJsonObject.toString());
            Observable<ReferCodeResponse> responseUserObservable = RestClient.getApiService().requestReferCode(dataVal);
            responseUserObservable
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<ReferCodeResponse>() {
                        @Override
                        public void onCompleted() {
                            AppUtils.stopProgressDialog();
                        }

                        @Override
                        public void onError(Throwable e) {
                            AppUtils.stopProgressDialog();
                            Snackbar.make(referFriendHandler.getContentView(), R.string.unexpected_error, Snackbar.LENGTH_LONG).show();
                        }

                        @Override
                        public void onNext(ReferCodeResponse referCodeResponse) {
                            Log.e("TAG", " RESP CODE : " + referCodeResponse.getRespCode());
                            if (referCodeResponse.getRespCode() == URLS.RESPONSE_SUCCESS) {
                                System.out.println(referCodeResponse);
                                // Pushed before the store details, so the handler has the code
                                // when the details arrive.
                                referFriendHandler.updateReferralCode(referCodeResponse.getReferralCode());
                                // The app name is read again here to choose between the two
                                // handler overloads below.
                                String mFlavor = referFriendHandler.getContext().getString(R.string.app_name);
                                if(mFlavor.equalsIgnoreCase("Drip Dry Cleaner")
                                        || mFlavor.equalsIgnoreCase("White Dove Cleaners")
                                        || mFlavor.equalsIgnoreCase("Green Dry Cleaners")
                                        || mFlavor.equalsIgnoreCase("Amazing Dry Cleaners")
                                        || mFlavor.equalsIgnoreCase("Simple Dry Cleaners")
                                        || mFlavor.equalsIgnoreCase("Cape Cleaners")
                                        || mFlavor.equalsIgnoreCase("The Cleaning Locker")
                                        || mFlavor.equalsIgnoreCase("Camelot Cleaners")
                                        || mFlavor.equalsIgnoreCase("Garmint Cleaners")
                                        || mFlavor.equalsIgnoreCase("Sir Francis Cleaners")
                                        || mFlavor.equalsIgnoreCase("Classic Cleaners and Tailors")
                                        || mFlavor.equalsIgnoreCase("The Laundry Company")
                                        || mFlavor.equalsIgnoreCase("Clean O Rama II")
                                        || mFlavor.equalsIgnoreCase("Red Cap Cleaning")){
                                    // For the listed app names, the app-store links from the
                                    // response are passed along with the store name and zip.
                                    // Preferences supply "" for the name or zip when either was
                                    // never saved.
                                    referFriendHandler.updateStoreDetails(SharedPreferenceUtil.getString("storedName", ""),
                                            SharedPreferenceUtil.getString("drycleaner_zip", ""),referCodeResponse.getAppleLink(),referCodeResponse.getGoogleLink());

                                } else {
                                    // Other app names get only the store name and zip, with no
                                    // links.
                                    referFriendHandler.updateStoreDetails(SharedPreferenceUtil.getString("storedName", ""),
                                            SharedPreferenceUtil.getString("drycleaner_zip", ""));
                                }

                            } else{
                                // The failure text comes from the server response, not from a
                                // local resource.
                                Snackbar.make(referFriendHandler.getContentView(), referCodeResponse.getRespMsg(), Snackbar.LENGTH_LONG).show();
                            }
                        }
                    });
        } else {
            Snackbar.make(referFriendHandler.getContentView(), R.string.no_internet, Snackbar.LENGTH_LONG).show();
        }
    }
}
