/*
 * Runs the on-my-way screen: it loads invoices, offers a minute picker, sends an on-my-way request
 * for the selected tickets, and requests a card-on-file payment. Every request uses the same
 * pattern: a JSON body with a request code and the store and customer ids from shared preferences,
 * sent as text/plain through an RxJava Observable that works on an IO thread and calls back on the
 * main thread. selectTimeMinute returns the picked value through the handler's onTimeClicked.
 * requestCallOnMyWay later receives a time string and reads the selected tickets from the handler
 * twice, once to validate and once to build the request. Results are judged against
 * URLS.RESPONSE_SUCCESS and reported with a Snackbar, or with a Toast for a successful payment.
 */
package com.melveza.home.presenter;

import android.content.DialogInterface;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.melveza.R;
import com.melveza.home.viewHandler.OnMyWayHandler;
import com.melveza.utils.common.AppUtils;
import com.melveza.utils.customView.WheelView;
import com.melveza.utils.database.SharedPreferenceUtil;
import com.melveza.utils.rest.RestClient;
import com.melveza.utils.rest.URLS;
import com.melveza.utils.rest.respose.CommonResponse;
import com.melveza.utils.rest.respose.HasCardOnFilePaymentResponse;
import com.melveza.utils.rest.respose.InvoicesResponse;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Presenter that holds no state of its own apart from the handler; ticket selection and the chosen
 * time live in the view.
 */
public class OnMyWayPresenter {
    OnMyWayHandler onMyWayHandler;

    public OnMyWayPresenter(OnMyWayHandler onMyWayHandler) {
        this.onMyWayHandler = onMyWayHandler;
    }

    /**
     * Loads the invoice list without a network check or progress dialog. Both failure paths pass
     * null to setInvoiceList.
     */
    public void callOnMyWayList() {
        JSONObject mainJsonObject = new JSONObject();
        try {
            mainJsonObject.put("ReqCode", URLS.INVOICES_REQUEST_CODE);
            mainJsonObject.put("StoreDCID", SharedPreferenceUtil.getInt("storedId", 0));
            mainJsonObject.put("CustID", SharedPreferenceUtil.getInt("custID", 0));
            // The device id defaults to an empty string when it was never stored; DeviceType is a
            // fixed label.
            mainJsonObject.put("DeviceID", SharedPreferenceUtil.getString("device_id", ""));
            mainJsonObject.put("DeviceType", "Android");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody dataVal = RequestBody.create(MediaType.parse("text/plain"), mainJsonObject.toString());
        Observable<InvoicesResponse> responseUserObservable = RestClient.getApiService().invoicesList(dataVal);
        responseUserObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<InvoicesResponse>() {

                    @Override
                    public void onCompleted() {
                        Log.e("ContentValues", "onCompleted: ");
                    }

                    @Override
                    public void onError(Throwable e) {
                        onMyWayHandler.setInvoiceList(null);
                        Snackbar.make(onMyWayHandler.getContentView(), R.string.unexpected_error, Snackbar.LENGTH_LONG).show();
                    }

                    @Override
                    public void onNext(InvoicesResponse invoicesResponse) {
                        if (invoicesResponse.getRespCode() == URLS.RESPONSE_SUCCESS) {
                            onMyWayHandler.setInvoiceList(invoicesResponse.getInvoiceList());
                        } else {
                            onMyWayHandler.setInvoiceList(null);
                            Snackbar.make(onMyWayHandler.getContentView(), invoicesResponse.getRespMsg(),
                                    Snackbar.LENGTH_LONG).show();
                        }
                    }
                });
    }


    /**
     * Shows a dialog with a wheel of minute values and reports the chosen value to the handler
     * only when OK is pressed.
     */
    public void selectTimeMinute() {
        // minute choices 5, 10, ... 60
        final List<String> displayedValue = new ArrayList<>();
        // i runs from 1 to 12, so the items are the strings "5", "10", through "60", twelve in
        // all.
        for (int i = 1; i <= 12; i++) {
            displayedValue.add(String.valueOf(i * 5));
        }
        Log.e("TAG", "Size " + displayedValue.size());

        LayoutInflater li = LayoutInflater.from(onMyWayHandler.getContext());
        View outerView = li.inflate(R.layout.custom_time_picker, null);
        final WheelView wv = (WheelView) outerView.findViewById(R.id.numberpicker);
        wv.setOffset(2);
        wv.setItems(displayedValue);
        wv.setSeletion(3);
        // This listener only logs. The value used is read from the wheel when OK is clicked, not
        // tracked here.
        wv.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                Log.d("TAG", "[Dialog]selectedIndex: " + selectedIndex + ", item: " + item);
            }
        });

        new AlertDialog.Builder(onMyWayHandler.getContext()).setView(outerView)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Passes the wheel's current item string to the handler. Closing the
                        // dialog without OK sends nothing.
                        onMyWayHandler.onTimeClicked(wv.getSeletedItem());
                    }
                }).show();
    }

    /**
     * Sends the on-my-way request after a network check and validation. When either fails, no
     * dialog is opened and no request is made.
     */
    public void requestCallOnMyWay(String time) {
        if (AppUtils.isNetworkAvailable(onMyWayHandler.getContext())) {
            if (validateRequestOnmyWay(time)) {
                AppUtils.showProgressDialog(onMyWayHandler.getContext());
                JSONObject mainJsonObject = new JSONObject();
                try {
                    mainJsonObject.put("ReqCode", URLS.ON_MY_WAY_REQUEST);
                    mainJsonObject.put("StoreDCID", SharedPreferenceUtil.getInt("storedId", 0));
                    mainJsonObject.put("CustID", SharedPreferenceUtil.getInt("custID", 0));
                    // Removes the word "Minutes" and trims before parsing, so "15 Minutes" becomes
                    // 15. The remaining text must be an integer, because Integer.parseInt throws
                    // NumberFormatException, which this catch block does not handle.
                    mainJsonObject.put("TargetTime", Integer.parseInt(time.replace("Minutes", "").trim()));
                    // Reads the selected tickets from the handler again at send time, so the
                    // request uses the selection current when this line runs.
                    mainJsonObject.put("TicketList", new JSONArray(onMyWayHandler.getAllSelectedTicketList()));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                RequestBody dataVal = RequestBody.create(MediaType.parse("text/plain"), mainJsonObject.toString());
                Observable<CommonResponse> responseUserObservable = RestClient.getApiService().onMyWayResponseCall(dataVal);
                responseUserObservable
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Subscriber<CommonResponse>() {

                            @Override
                            public void onCompleted() {
                                AppUtils.stopProgressDialog();
                                Log.e("ContentValues", "onCompleted: ");
                            }

                            @Override
                            public void onError(Throwable e) {
                                AppUtils.stopProgressDialog();
                                Snackbar.make(onMyWayHandler.getContentView(), R.string.unexpected_error, Snackbar.LENGTH_LONG).show();
                            }

                            @Override
                            public void onNext(CommonResponse commonResponse) {
                                if (commonResponse.getRespCode() == URLS.RESPONSE_SUCCESS) {
                                    Snackbar.make(onMyWayHandler.getContentView(), commonResponse.getRespMsg(), Snackbar.LENGTH_LONG).show();
                                    // onSuccess is called only for the success code; a failure
                                    // code just shows the server's message.
                                    onMyWayHandler.onSuccess();
                                } else {
                                    Snackbar.make(onMyWayHandler.getContentView(), commonResponse.getRespMsg(), Snackbar.LENGTH_LONG).show();
                                }
                            }
                        });
            }
        } else {
            Snackbar.make(onMyWayHandler.getContentView(), R.string.no_internet, Snackbar.LENGTH_LONG).show();
        }
    }

    /**
     * Checks that a time was chosen, then that at least one ticket is selected. Only the first
     * failure is shown, and the method returns true only when both checks pass.
     */
    private boolean validateRequestOnmyWay(String time) {
        boolean isValid = false;
        if (TextUtils.isEmpty(time)) {
            Snackbar.make(onMyWayHandler.getContentView(), R.string.time_not_null, Snackbar.LENGTH_LONG).show();
        } else if (onMyWayHandler.getAllSelectedTicketList().size() < 1) {
            Snackbar.make(onMyWayHandler.getContentView(), R.string.select_ticket, Snackbar.LENGTH_LONG).show();
        } else {
            isValid = true;
        }
        return isValid;
    }


    /**
     * Requests payment for the given tickets with the card on file. The amount and applied store
     * credit are sent as given, with no checks here.
     */
    public void callPaymentHasCard(List<String> tickets, double amountToPaid, double storeCredit) {
        if (AppUtils.isNetworkAvailable(onMyWayHandler.getContext())) {
            AppUtils.showProgressDialog(onMyWayHandler.getContext());
            JSONObject mainJsonObject = new JSONObject();
            try {
                mainJsonObject.put("ReqCode", URLS.PAYMENT_WITH_CARD_ONFILE_REQUEST_CODE);
                mainJsonObject.put("StoreDCID", SharedPreferenceUtil.getInt("storedId", 0));
                mainJsonObject.put("CustID", SharedPreferenceUtil.getInt("custID", 0));
                mainJsonObject.put("AmountToPaid", amountToPaid);
                mainJsonObject.put("StoreCreditApplied", storeCredit);
                mainJsonObject.put("TicketList", getTicketJsonArray(tickets));
                // When the stored "ProcessorFlag" equals "2" (ignoring case), the body also gets
                // "ClearentReady" as the string "true". Otherwise the key is left out entirely.
                if (SharedPreferenceUtil.getString("ProcessorFlag", "").
                        equalsIgnoreCase("2")) {
                    mainJsonObject.put("ClearentReady", "true");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            RequestBody dataVal = RequestBody.create(MediaType.parse("text/plain"), mainJsonObject.toString());
            Observable<HasCardOnFilePaymentResponse> responseUserObservable = RestClient.getApiService().requestPayment(dataVal);
            responseUserObservable
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<HasCardOnFilePaymentResponse>() {

                        @Override
                        public void onCompleted() {
                            AppUtils.stopProgressDialog();
                        }

                        @Override
                        public void onError(Throwable e) {
                            AppUtils.stopProgressDialog();
                            Snackbar.make(onMyWayHandler.getContentView(), R.string.unexpected_error, Snackbar.LENGTH_LONG).show();
                        }

                        @Override
                        public void onNext(HasCardOnFilePaymentResponse hasCardOnFilePaymentResponse) {
                            if (hasCardOnFilePaymentResponse.getRespCode() == URLS.RESPONSE_SUCCESS) {
                                // Success is shown as a Toast on the handler's context, while
                                // failures use a Snackbar on the content view.
                                Toast.makeText(onMyWayHandler.getContext(), hasCardOnFilePaymentResponse.getRespMsg(), Toast.LENGTH_LONG).show();
                            } else {
                                Snackbar.make(onMyWayHandler.getContentView(), hasCardOnFilePaymentResponse.getRespMsg(), Snackbar.LENGTH_LONG).show();
                            }
                        }
                    });
        } else {
            Snackbar.make(onMyWayHandler.getContentView(), R.string.no_internet, Snackbar.LENGTH_LONG).show();
        }
    }

    /**
     * Copies the ticket strings into a JSONArray in list order; an empty list gives an empty
     * array.
     */
    private JSONArray getTicketJsonArray(List<String> tickets) {
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < tickets.size(); i++) {
            jsonArray.put(tickets.get(i));

        }
        return jsonArray;

    }

}
