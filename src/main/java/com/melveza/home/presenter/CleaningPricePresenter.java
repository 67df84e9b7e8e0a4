/*
 * Loads the cleaning price list for the stored store and customer and hands it to a
 * CleaningPriceHandler. The request body is JSON with the pricing request code and the storedId
 * and custID ints read from SharedPreferenceUtil, both defaulting to 0 when unset. Work runs on
 * the io scheduler with callbacks on the main thread. Unlike AboutUsPresenter and
 * ContactPresenter, it shows no progress dialog.
 */
package com.melveza.home.presenter;

import android.support.design.widget.Snackbar;
import android.util.Log;

import com.melveza.R;
import com.melveza.home.viewHandler.CleaningPriceHandler;
import com.melveza.utils.common.AppUtils;
import com.melveza.utils.database.SharedPreferenceUtil;
import com.melveza.utils.rest.RestClient;
import com.melveza.utils.rest.URLS;
import com.melveza.utils.rest.respose.CleaningPriceResponse;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CleaningPricePresenter {

    CleaningPriceHandler cleaningPriceHandler;

    public CleaningPricePresenter(CleaningPriceHandler cleaningPriceHandler) {
        this.cleaningPriceHandler = cleaningPriceHandler;
    }

    public void callCleaningPrice() {
        if (AppUtils.isNetworkAvailable(cleaningPriceHandler.getContext())) {
            JSONObject mainJsonObject = new JSONObject();
            try {
                mainJsonObject.put("ReqCode", URLS.ITEM_PRICEING_REQUEST);
                mainJsonObject.put("StoreDCID", SharedPreferenceUtil.getInt("storedId", 0));
                mainJsonObject.put("CustID", SharedPreferenceUtil.getInt("custID", 0));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            RequestBody dataVal = RequestBody.create(MediaType.parse("text/plain"), mainJsonObject.toString());
            Observable<CleaningPriceResponse> responseUserObservable = RestClient.getApiService().cleaningPriceList(dataVal);
            responseUserObservable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Subscriber<CleaningPriceResponse>() {
                @Override
                public void onCompleted() {
                    Log.e("ContentValues", "onCompleted: ");
                }

                @Override
                public void onError(Throwable e) {
                    // Both the error path and a non-success reply pass null to notifyDataSet, so
                    // the handler must accept null as the no-data case.
                    cleaningPriceHandler.notifyDataSet(null);
                    Snackbar.make(cleaningPriceHandler.getContentView(), R.string.unexpected_error, Snackbar.LENGTH_LONG).show();
                }

                @Override
                public void onNext(CleaningPriceResponse cleaningPriceResponse) {
                    // On success the department list from the response goes straight to the
                    // handler; other codes show RespErrMsg rather than RespMsg.
                    if (cleaningPriceResponse.getRespCode() == URLS.RESPONSE_SUCCESS) {
                        cleaningPriceHandler.notifyDataSet(cleaningPriceResponse.getDeptList());
                    } else {
                        cleaningPriceHandler.notifyDataSet(null);
                        Snackbar.make(cleaningPriceHandler.getContentView(), cleaningPriceResponse.getRespErrMsg(), Snackbar.LENGTH_LONG).show();
                    }
                }
            });
        } else {
            // Without a network nothing is sent and notifyDataSet is not called, so the screen
            // keeps whatever it showed before.
            Snackbar.make(cleaningPriceHandler.getContentView(), R.string.no_internet, Snackbar.LENGTH_LONG).show();
        }
    }
}
