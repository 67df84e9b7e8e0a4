/*
 * Checks and submits a request to schedule a pickup, a delivery or both for the stored store and
 * customer ids. The handler supplies the context and content view and receives error messages or
 * the success callback. callPickupDeliverySubmit does not check the model itself;
 * validatePickupDelivery makes that check as a separate call.
 */
package com.melveza.home.presenter;

import android.support.design.widget.Snackbar;
import android.text.TextUtils;
import android.util.Log;

import com.melveza.R;
import com.melveza.home.model.PickupDelivery;
import com.melveza.home.viewHandler.PickupDeliveryHandler;
import com.melveza.utils.common.AppUtils;
import com.melveza.utils.database.SharedPreferenceUtil;
import com.melveza.utils.rest.RestClient;
import com.melveza.utils.rest.URLS;
import com.melveza.utils.rest.respose.CommonResponse;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PickupDeliveryPresenter {

    /**
     * The handler supplies the Context and content view and receives errors and the success
     * callback.
     */
    PickupDeliveryHandler pickupDeliveryHandler;

    public PickupDeliveryPresenter(PickupDeliveryHandler pickupDeliveryHandler) {
        this.pickupDeliveryHandler = pickupDeliveryHandler;
    }

    /**
     * Network Call to schedule a pickup and/or delivery
     */
    public void callPickupDeliverySubmit(PickupDelivery pickupDeliveryModel) {
        // If no store or customer id is stored, they default to 0, and 0 is sent as is.
        if (AppUtils.isNetworkAvailable(pickupDeliveryHandler.getContext())) {
            AppUtils.showProgressDialog(pickupDeliveryHandler.getContext());
            JSONObject mainJsonObject = new JSONObject();
            try {
                mainJsonObject.put("ReqCode", URLS.SCHEDULE_PICKUP_DELIVERY_REQUEST_CODE);
                mainJsonObject.put("StoreDCID", SharedPreferenceUtil.getInt("storedId", 0));
                mainJsonObject.put("CustID", SharedPreferenceUtil.getInt("custID", 0));
                // Types 1, 2 and 3 map to Pickup, Delivery and Both, and any other value adds no
                // SchedueFor key. validatePickupDelivery rejects only 0, so a type such as 4
                // passes it and is sent without the key.
                switch (pickupDeliveryModel.getType()) {
                    case 1:
                        mainJsonObject.put("SchedueFor", "Pickup");
                        break;
                    case 2:
                        mainJsonObject.put("SchedueFor", "Delivery");
                        break;
                    case 3:
                        mainJsonObject.put("SchedueFor", "Both");
                        break;
                }

                // The model holds the date as text with a short month name, a two-digit day and a
                // four-digit year. It is rewritten into year, month, day, hour and minute joined
                // by dashes.
                mainJsonObject.put("TargetDate", AppUtils.getTimeInGivenFormat(pickupDeliveryModel.getDate(), "MMM dd, yyyy", "yyyy-MM-dd-HH-mm"));
            } catch (JSONException e) {
                e.printStackTrace();
            }

            RequestBody dataVal = RequestBody.create(MediaType.parse("text/plain"), mainJsonObject.toString());

            Observable<CommonResponse> responseUserObservable = RestClient.getApiService().pickupDeliverySchedule(dataVal);
            responseUserObservable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                    .
                            subscribe(new rx.Subscriber<CommonResponse>() {
                                @Override
                                public void onCompleted() {
                                    AppUtils.stopProgressDialog();
                                    Log.e("ContentValues", "onCompleted: ");
                                }

                                @Override
                                public void onError(Throwable e) {
                                    AppUtils.stopProgressDialog();
                                    Snackbar.make(pickupDeliveryHandler.getContentView(), R.string.unexpected_error, Snackbar.LENGTH_LONG).show();
                                }

                                @Override
                                public void onNext(CommonResponse commonResponse) {
                                    // On success, onSuccess() runs before the server's message is
                                    // shown. On failure, only the message is shown.
                                    if (commonResponse.getRespCode() == URLS.RESPONSE_SUCCESS) {
                                        pickupDeliveryHandler.onSuccess();
                                        Snackbar.make(pickupDeliveryHandler.getContentView(), commonResponse.getRespMsg(), Snackbar.LENGTH_LONG).show();
                                    } else {
                                        Snackbar.make(pickupDeliveryHandler.getContentView(), commonResponse.getRespMsg(), Snackbar.LENGTH_LONG).show();
                                    }
                                }
                            });
        } else {
            Snackbar.make(pickupDeliveryHandler.getContentView(), R.string.no_internet, Snackbar.LENGTH_LONG).show();
        }
    }

    /**
     * To validate the entered data
     *
     * @return true if a request type and a date are set
     */
    public boolean validatePickupDelivery(PickupDelivery pickupDeliveryModel) {
        // The checks run in order and stop at the first failure. Type 0 (nothing chosen) reports
        // request_not_null; otherwise a null or empty date reports date_not_null. So at most one
        // error is shown per call.
        boolean isValid = false;
        if (pickupDeliveryModel.getType() == 0) {
            pickupDeliveryHandler.showError(R.string.request_not_null);
        } else if (TextUtils.isEmpty(pickupDeliveryModel.getDate())) {
            pickupDeliveryHandler.showError(R.string.date_not_null);
        } else {
            isValid = true;
        }
        return isValid;
    }
}
