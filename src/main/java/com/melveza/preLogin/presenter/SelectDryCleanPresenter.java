/*
 * Loads the list of registered dry-cleaning stores from the server and hands it to the
 * SelectDryCleanerViewHolder. It offers two queries that share one request code and one result
 * handling: a search by zip and store name, and a search by a brand ID chosen from the app's name
 * resource. On a successful reply the view gets a new list of the stores. On a server rejection or
 * a network error it gets null after a Snackbar, so the view can clear its list.
 */
package com.melveza.preLogin.presenter;

import android.content.Context;
import android.support.design.widget.Snackbar;
import android.util.Log;

import com.melveza.R;
import com.melveza.preLogin.model.DryCleanerModel;
import com.melveza.preLogin.model.StoreModel;
import com.melveza.preLogin.viewHandler.SelectDryCleanerViewHolder;
import com.melveza.utils.common.AppUtils;
import com.melveza.utils.rest.RestClient;
import com.melveza.utils.rest.URLS;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SelectDryCleanPresenter {

    private static final String TAG = "SelectDryCleanPresenter";
    private SelectDryCleanerViewHolder selectDryCleanerViewHolder;
    /**
     * Both fields are set only by callStorelist, and only used there.
     */
    private Context mContext;
    private String mFlavor = "";

    public SelectDryCleanPresenter(SelectDryCleanerViewHolder selectDryCleanerViewHolder) {
        this.selectDryCleanerViewHolder = selectDryCleanerViewHolder;
    }

    /**
     * Searches stores by the given zip and store name, passing both values to the server
     * unchanged.
     */
    public void callDryCleanerList(String zip, String storeName) {
        if (AppUtils.isNetworkAvailable(selectDryCleanerViewHolder.getContext())){
            JSONObject mainJsonObject = new JSONObject();
            try {
                mainJsonObject.put("ReqCode", URLS.REGISTERED_STORE_REQUEST_CODE);
                mainJsonObject.put("Zip", zip);
                mainJsonObject.put("StoreName", storeName);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            RequestBody dataVal = RequestBody.create(MediaType.parse("text/plain"),mainJsonObject.toString());

            Observable<StoreModel> responseUserObservable = RestClient.getApiService().selectStore(dataVal);
            // The network call runs on the IO scheduler, and the callbacks run on the main thread
            // so they can update the Snackbar and the list.
            responseUserObservable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Subscriber<StoreModel>() {
                @Override
                public void onCompleted() {
                    Log.e(TAG, "onCompleted: ");
                }

                @Override
                public void onError(Throwable e) {
                    Log.e(TAG, "onError: "+e.toString());
                    Snackbar.make(selectDryCleanerViewHolder.getContentView(),R.string.unexpected_error, Snackbar.LENGTH_LONG).show();
                    // Passing null tells the view that no list is available.
                    selectDryCleanerViewHolder.setDryCleanerList(null);
                }

                @Override
                public void onNext(StoreModel storeModel) {
                    Log.e(TAG, "onNext: "+storeModel.getRespCode());

                    if (storeModel.getRespCode() == URLS.RESPONSE_SUCCESS) {
                        // The stores are copied into a new ArrayList before being handed to the
                        // view.
                        ArrayList<DryCleanerModel> dryCleanerModels = new ArrayList<>();
                        dryCleanerModels.addAll(storeModel.getStores());
                        selectDryCleanerViewHolder.setDryCleanerList(dryCleanerModels);

                    }else {
                        Snackbar.make(selectDryCleanerViewHolder.getContentView(), storeModel.getRespMsg(), Snackbar.LENGTH_LONG).show();
                        selectDryCleanerViewHolder.setDryCleanerList(null);
                    }
                }
            });
        }else {
            // When offline only a Snackbar is shown; setDryCleanerList is not called, so the
            // current list stays.
            Snackbar.make(selectDryCleanerViewHolder.getContentView(),R.string.no_internet,Snackbar.LENGTH_LONG).show();
        }
    }

    /**
     * Picks a brand ID by comparing the app_name string resource, ignoring case, against a fixed
     * set of display names. It then requests the stores of that brand, with zip and store name
     * left empty.
     */
    public void callStorelist()
    {
        // This default is kept when app_name matches none of the names below.
        String storeBrandID = "DD-1000";
        mContext = selectDryCleanerViewHolder.getContext();
        mFlavor = mContext.getString(R.string.app_name);

        // The checks are separate ifs, not else-ifs, so each one is evaluated. If two names
        // matched, the last match would win, but the names are all different, so at most one
        // applies.
        if(mFlavor.equalsIgnoreCase("Drip Dry Cleaner"))
            storeBrandID = "DD-1000";

        if(mFlavor.equalsIgnoreCase("White Dove Cleaners"))
            storeBrandID = "WDC-1014";

        if(mFlavor.equalsIgnoreCase("Green Dry Cleaners"))
            storeBrandID = "GDC-1021";

        if(mFlavor.equalsIgnoreCase("Simple Dry Cleaners"))
            storeBrandID = "SMP-1056";

        if(mFlavor.equalsIgnoreCase("Cape Cleaners"))
            storeBrandID = "CAPE-1028";

        if(mFlavor.equalsIgnoreCase("The Cleaning Locker"))
            storeBrandID = "TCL-1049";

        if(mFlavor.equalsIgnoreCase("Amazing Dry Cleaners"))
            storeBrandID = "AMAZ-1007";

        if(mFlavor.equalsIgnoreCase("Camelot Cleaners"))
            storeBrandID = "CAM-1063";

        if(mFlavor.equalsIgnoreCase("Garmint Cleaners"))
            storeBrandID = "GARM-1070";

        if(mFlavor.equalsIgnoreCase("Sir Francis Cleaners"))
            storeBrandID = "SFC-1077";

        if(mFlavor.equalsIgnoreCase("Classic Cleaners and Tailors"))
            storeBrandID = "CCT-1084";

        if(mFlavor.equalsIgnoreCase("The Laundry Company"))
            storeBrandID = "TLC-1091";

        if(mFlavor.equalsIgnoreCase("Clean O Rama II"))
            storeBrandID = "COR-1098";

        if(mFlavor.equalsIgnoreCase("Red Cap Cleaning"))
            storeBrandID = "RCC-1105";

        if (AppUtils.isNetworkAvailable(selectDryCleanerViewHolder.getContext())){
            JSONObject mainJsonObject = new JSONObject();
            try {
                mainJsonObject.put("ReqCode", URLS.REGISTERED_STORE_REQUEST_CODE);
                mainJsonObject.put("Zip", "");
                mainJsonObject.put("StoreName", "");
                // BrandID is sent only by this query; callDryCleanerList sends just Zip and
                // StoreName.
                mainJsonObject.put("BrandID", storeBrandID);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            RequestBody dataVal = RequestBody.create(MediaType.parse("text/plain"),mainJsonObject.toString());

            Observable<StoreModel> responseUserObservable = RestClient.getApiService().selectStore(dataVal);
            responseUserObservable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Subscriber<StoreModel>() {
                @Override
                public void onCompleted() {
                    Log.e(TAG, "onCompleted: ");
                }

                @Override
                public void onError(Throwable e) {
                    Log.e(TAG, "onError: "+e.toString());
                    Snackbar.make(selectDryCleanerViewHolder.getContentView(),R.string.unexpected_error, Snackbar.LENGTH_LONG).show();
                    selectDryCleanerViewHolder.setDryCleanerList(null);
                }

                @Override
                public void onNext(StoreModel storeModel) {
                    Log.e(TAG, "onNext: "+storeModel.getRespCode());

                    if (storeModel.getRespCode() == URLS.RESPONSE_SUCCESS) {
                        ArrayList<DryCleanerModel> dryCleanerModels = new ArrayList<>();
                        dryCleanerModels.addAll(storeModel.getStores());
                        selectDryCleanerViewHolder.setDryCleanerList(dryCleanerModels);

                    }else {
                        Snackbar.make(selectDryCleanerViewHolder.getContentView(), storeModel.getRespMsg(), Snackbar.LENGTH_LONG).show();
                        selectDryCleanerViewHolder.setDryCleanerList(null);
                    }
                }
            });
        }else {
            Snackbar.make(selectDryCleanerViewHolder.getContentView(),R.string.no_internet,Snackbar.LENGTH_LONG).show();
        }

    }
}
