/*
 * Fetches the customer's invoice history for a date range picked on a MyOrderViewHandler view.
 * callMyOrder checks network availability first, then validates the two date strings with
 * isValidDate, and only then builds the JSON request. The request converts both dates from "MMM
 * dd, yyyy" to "yyyy-MM-dd-HH-mm" and is sent through RxJava with IO-thread work and main-thread
 * callbacks. The invoice list, or null on any failure, goes to notifyDataSet, and failures are
 * also shown in a Snackbar.
 */
package com.melveza.home.presenter;

import android.support.design.widget.Snackbar;
import android.util.Log;

import com.melveza.R;
import com.melveza.home.model.MyOrderModel;
import com.melveza.home.viewHandler.MyOrderViewHandler;
import com.melveza.utils.common.AppUtils;
import com.melveza.utils.database.SharedPreferenceUtil;
import com.melveza.utils.rest.RestClient;
import com.melveza.utils.rest.URLS;
import com.melveza.utils.rest.respose.MyOrderResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Presenter for the order-history screen; all view feedback goes through the handler passed to the
 * constructor.
 */
public class MyOrderPresenter {
    MyOrderViewHandler myOrderViewHandler;

    public MyOrderPresenter(MyOrderViewHandler myOrderViewHandler) {
        this.myOrderViewHandler = myOrderViewHandler;
    }

    public void callMyOrder(MyOrderModel myOrderModel) {
        // When offline, only the no_internet Snackbar is shown; the dates are not validated and no
        // request is made.
        if (AppUtils.isNetworkAvailable(myOrderViewHandler.getContext())) {
            // If validation fails, the method returns without a request. isValidDate has already
            // set an error on the view, except when a date fails to parse.
            if (isValidDate(myOrderModel)) {
                JSONObject mainJsonObject = new JSONObject();
                try {
                    mainJsonObject.put("ReqCode", URLS.INVOICE_HISTORY_REQUEST_CODE);
                    mainJsonObject.put("StoreDCID", SharedPreferenceUtil.getInt("storedId", 0));
                    mainJsonObject.put("CustID", SharedPreferenceUtil.getInt("custID", 0));
                    // The view supplies dates in "MMM dd, yyyy" form, the same pattern isValidDate
                    // parses; the server receives them in "yyyy-MM-dd-HH-mm" form.
                    mainJsonObject.put("StartDate", AppUtils.getTimeInGivenFormat(myOrderModel.getFromDate(), "MMM dd, yyyy", "yyyy-MM-dd-HH-mm"));
                    mainJsonObject.put("EndDate", AppUtils.getTimeInGivenFormat(myOrderModel.getToDate(), "MMM dd, yyyy", "yyyy-MM-dd-HH-mm"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                RequestBody dataVal = RequestBody.create(MediaType.parse("text/plain"), mainJsonObject.toString());
                Observable<MyOrderResponse> responseUserObservable = RestClient.getApiService().invoiceHistory(dataVal);
                responseUserObservable
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Subscriber<MyOrderResponse>() {

                            @Override
                            public void onCompleted() {
                                Log.e("ContentValues", "onCompleted: ");
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Passing null on error lets the view clear any earlier results.
                                myOrderViewHandler.notifyDataSet(null);
                                Snackbar.make(myOrderViewHandler.getContentView(), R.string.unexpected_error, Snackbar.LENGTH_LONG).show();
                            }

                            @Override
                            public void onNext(MyOrderResponse myOrderResponse) {
                                if (myOrderResponse.getRespCode() == URLS.RESPONSE_SUCCESS) {
                                    myOrderViewHandler.notifyDataSet(myOrderResponse.getInvoiceList());
                                } else {
                                    myOrderViewHandler.notifyDataSet(null);
                                    Snackbar.make(myOrderViewHandler.getContentView(), myOrderResponse.getRespMsg(),
                                            Snackbar.LENGTH_LONG).show();
                                }

                            }
                        });
            }
        } else {
            Snackbar.make(myOrderViewHandler.getContentView(), R.string.no_internet, Snackbar.LENGTH_LONG).show();
        }
    }

    /**
     * Checks are made in order and only the first failure is reported: a missing from date, then a
     * missing to date, then a to date earlier than the from date. The result stays false unless
     * the last check passes.
     */
    private boolean isValidDate(MyOrderModel myOrderModel) {
        boolean isValid = false;
        if (myOrderModel.getFromDate() == null) {
            myOrderViewHandler.setError(R.string.from_date_not_null);
        } else if (myOrderModel.getToDate() == null) {
            myOrderViewHandler.setError(R.string.to_date_not_null);
        } else {
            try {
                // SimpleDateFormat without a locale uses the device's default locale, so the month
                // abbreviations must match that locale for parsing to succeed.
                Date toDate = new SimpleDateFormat("MMM dd, yyyy").parse(myOrderModel.getToDate());
                Date fromDate = new SimpleDateFormat("MMM dd, yyyy").parse(myOrderModel.getFromDate());

                // before() is strict, so an equal from and to date is a valid one-day range.
                if (toDate.before(fromDate)) {
                    myOrderViewHandler.setError(R.string.invalid_from_date);
                } else {
                    isValid = true;
                }

            } catch (ParseException e) {
                // A parse failure leaves isValid false without calling setError, so the request is
                // not sent and the view gets no error message.
                e.printStackTrace();
            }


        }
        return isValid;
    }
}
