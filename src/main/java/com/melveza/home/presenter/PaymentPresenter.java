/*
 * Runs the card payment flow for one view holder: it gets a transaction id from the app server,
 * sets up a hosted payment page, loads the page URL it gets back, and reports card-on-file or
 * payment updates to the server. Each public call first checks network availability and shows a
 * no-internet Snackbar if there is none. Requests run on the IO scheduler and results arrive on
 * the Android main thread, where the view holder is updated. Settings are read from
 * SharedPreferenceUtil: TestToken, emvVersion, ProcessorFlag, storeToken, storedId and custID.
 * callOnPaymentOne turns a transaction id into a page URL and passes it to callOnPaymentTwo, which
 * loads it.
 */
package com.melveza.home.presenter;

import android.support.design.widget.Snackbar;
import android.util.Log;

import com.melveza.R;
import com.melveza.home.viewHandler.PaymentViewHolder;
import com.melveza.utils.common.AppUtils;
import com.melveza.utils.database.SharedPreferenceUtil;
import com.melveza.utils.rest.RestClient;
import com.melveza.utils.rest.URLS;
import com.melveza.utils.rest.respose.CommonResponse;
import com.melveza.utils.rest.respose.PaymentUpdateResponse;
import com.melveza.utils.rest.respose.TransactionIdResponse;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PaymentPresenter {

    /**
     * The one collaborator. It supplies the Context for network checks and progress dialogs, the
     * content view for Snackbars, the paid amount and the isUpdatePayment mode, and it receives
     * the page URL, the transaction id and the success callbacks.
     */
    private PaymentViewHolder paymentViewHolder;

    public PaymentPresenter(PaymentViewHolder paymentViewHolder) {
        this.paymentViewHolder = paymentViewHolder;
    }

    /**
     * Fetches the given page URL and, once a response arrives, hands the same URL to the view
     * holder to show. Unlike the server calls below, it shows no progress dialog. It is called
     * from callOnPaymentOne with the joined setup URL and from callRequestPayerId with the access
     * URL.
     */
    private void callOnPaymentTwo(final String url) {
        if (AppUtils.isNetworkAvailable(paymentViewHolder.getContext())) {
            Observable<ResponseBody> responseUserObservable = RestClient.getApiService().onPaymentPageCall(url);
            // subscribeOn(io) runs the request on a background IO thread and observeOn(mainThread)
            // delivers the callbacks on the UI thread, where the Snackbar and view-holder calls
            // need to run. Every call below uses the same pattern.
            responseUserObservable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                    .
                            subscribe(new rx.Subscriber<ResponseBody>() {
                                @Override
                                public void onCompleted() {
                                    System.out.println("Inside completed");
                                }

                                @Override
                                public void onError(Throwable e) {
                                    Snackbar.make(paymentViewHolder.getContentView(), R.string.unexpected_error, Snackbar.LENGTH_LONG).show();
                                }

                                @Override
                                public void onNext(ResponseBody responseBody) {
                                    try {
                                        // The page URL is set before the body is read, so if
                                        // reading the body in the log line below fails, the page
                                        // is still shown.
                                        paymentViewHolder.setPaymentPage(url);
                                        Log.e("StaggeredGridLayoutManager", "onNext: " + responseBody.string());
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
        } else {
            Snackbar.make(paymentViewHolder.getContentView(), R.string.no_internet, Snackbar.LENGTH_LONG).show();
        }
    }


    /**
     * Posts the hosted payment page setup for the given order id to the gateway transactions
     * endpoint as a key-value map, then opens the page it returns. TestToken picks the test
     * endpoint and a fixed amount, emvVersion decides whether swipe-entry fields are sent, and
     * storeToken is sent as the account token.
     */
    public void callOnPaymentOne(String transactionId) {
        if (AppUtils.isNetworkAvailable(paymentViewHolder.getContext())) {
            HashMap<String, Object> mapRequest = new HashMap<>();
            mapRequest.put("charge_type", "SALE");
            // The amount is fixed at 0.01 only for a test token without EMV. With emvVersion false
            // and TestToken true, 0.01 is sent. With emvVersion true, the paid amount is sent even
            // with a test token. With TestToken false, the paid amount is always sent.
            if (SharedPreferenceUtil.getBoolean("emvVersion", false) == false && SharedPreferenceUtil.getBoolean("TestToken", false)) {
                mapRequest.put("charge_total", Double.parseDouble("0.01"));
            } else {
                mapRequest.put("charge_total", paymentViewHolder.getpaidAmount());
            }
            // Without EMV, the entry mode and device model for a swiped card are added. With EMV,
            // both keys are left out.
            if (SharedPreferenceUtil.getBoolean("emvVersion", false) == false) {
                mapRequest.put("entry_mode", "SWIPED");
                mapRequest.put("pos_device_model", "generic_msr_clr_kbe");
            }
            mapRequest.put("manage_payer_data", true);
            mapRequest.put("transaction_type", "CREDIT_CARD");
            mapRequest.put("account_token", SharedPreferenceUtil.getString("storeToken", ""));
            mapRequest.put("order_id", transactionId);
            // Every bill_ visibility flag, customer_information_visible and
            // charge_type_row_visible is sent as false. Only charge_total_row_visible, below,
            // depends on the mode.
            mapRequest.put("bill_customer_title_visible", false);
            mapRequest.put("bill_middle_name_visible", false);
            mapRequest.put("bill_country_code_visible", false);
            mapRequest.put("bill_company_visible", false);
            mapRequest.put("bill_first_name_visible", false);
            mapRequest.put("bill_last_name_visible", false);
            mapRequest.put("bill_address_one_visible", false);
            mapRequest.put("bill_address_two_visible", false);
            mapRequest.put("bill_city_visible", false);
            mapRequest.put("bill_state_or_province_visible", false);
            mapRequest.put("bill_postal_code_visible", false);
            mapRequest.put("customer_information_visible", false);
            mapRequest.put("charge_type_row_visible", false);
            // An isUpdatePayment() value of 0 means card-on-file setup: the page is labelled
            // Create and the amount row is hidden. Any other value gives a Make Payment page that
            // shows the amount.
            if (paymentViewHolder.isUpdatePayment() == 0) {
                mapRequest.put("order_information_label", "Create Card On File");
                mapRequest.put("charge_total_row_visible", false);
                mapRequest.put("submit_button_label", "Create");
            } else {
                mapRequest.put("order_information_label", "Payment");
                mapRequest.put("charge_total_row_visible", true);
                mapRequest.put("submit_button_label", "Make Payment");
            }
            System.out.println("Payment URL : " + SharedPreferenceUtil.getString("payment_page_url", ""));
            String PAYMENT_URL_TRANSACTION;
            // The same TestToken flag that can force the 0.01 amount also picks the test
            // transactions endpoint instead of the live one.
            if (SharedPreferenceUtil.getBoolean("TestToken", false)) {
                PAYMENT_URL_TRANSACTION = "https://ws.test.paygateway.com/HostPayService/v1/hostpay/transactions/";
            } else {
                PAYMENT_URL_TRANSACTION = "https://ws.paygateway.com/HostPayService/v1/hostpay/transactions/";
            }
            // onPaymentPageCall has two forms: this one sends the map to the given URL, while
            // callOnPaymentTwo uses the form that takes only a URL.
            Observable<ResponseBody> responseUserObservable = RestClient.getApiService().onPaymentPageCall(PAYMENT_URL_TRANSACTION, mapRequest);
            responseUserObservable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                    .
                            subscribe(new rx.Subscriber<ResponseBody>() {
                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(Throwable e) {
                                    Snackbar.make(paymentViewHolder.getContentView(), R.string.unexpected_error, Snackbar.LENGTH_LONG).show();
                                }

                                @Override
                                public void onNext(ResponseBody responseBody) {
                                    try {
                                        // The response must carry both actionUrl and
                                        // sealedSetupParameters, and the page URL is the two
                                        // joined with nothing between them. If either key is
                                        // missing or the body is not JSON, the error message is
                                        // shown and the page is not opened.
                                        JSONObject obj = new JSONObject(new String(responseBody.bytes()));
                                        System.out.println("response url : " + obj.getString("actionUrl") + obj.getString("sealedSetupParameters"));
                                        String pageUrl = obj.getString("actionUrl") + obj.getString("sealedSetupParameters");
                                        // The joined URL goes straight to callOnPaymentTwo and
                                        // nothing is stored here, so the view holder learns of the
                                        // page only through setPaymentPage.
                                        callOnPaymentTwo(pageUrl);
                                    } catch (IOException | JSONException e) {
                                        e.printStackTrace();
                                        Snackbar.make(paymentViewHolder.getContentView(), R.string.unexpected_error, Snackbar.LENGTH_LONG).show();
                                    }
                                }

                            });
        } else {
            Snackbar.make(paymentViewHolder.getContentView(), R.string.no_internet, Snackbar.LENGTH_LONG).show();
        }
    }


    /**
     * Reports a stored card to the app server. The caller's JSON is sent unchanged as a text/plain
     * body. It must also carry CardLast4 and CardBrand, which are cached locally on success.
     */
    public void updatePayerId(final JSONObject mainJsonObject) {
        if (AppUtils.isNetworkAvailable(paymentViewHolder.getContext())) {
            AppUtils.showProgressDialog(paymentViewHolder.getContext());
            // The JSON string is sent as the body with a text/plain media type; callRequestPayerId
            // and callUpdatePaymentToServer encode their requests the same way.
            RequestBody dataVal = RequestBody.create(MediaType.parse("text/plain"), mainJsonObject.toString());

            Observable<CommonResponse> responseUserObservable = RestClient.getApiService().requestPayerIdUpdate(dataVal);
            responseUserObservable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                    .
                            subscribe(new rx.Subscriber<CommonResponse>() {
                                @Override
                                public void onCompleted() {
                                    // The dialog is stopped in both onCompleted and onError,
                                    // because only one of them ends the stream.
                                    AppUtils.stopProgressDialog();
                                }

                                @Override
                                public void onError(Throwable e) {
                                    AppUtils.stopProgressDialog();
                                    Snackbar.make(paymentViewHolder.getContentView(), R.string.unexpected_error, Snackbar.LENGTH_LONG).show();
                                }

                                @Override
                                public void onNext(CommonResponse commonResponse) {
                                    if (commonResponse.getRespCode() == URLS.RESPONSE_SUCCESS) {
                                        try {
                                            // HasCardOnFile is put first. If CardLast4 or
                                            // CardBrand is missing, getString throws and save() is
                                            // skipped, yet PaymentSuccessfully() below still runs.
                                            SharedPreferenceUtil.putValue("HasCardOnFile", true);
                                            SharedPreferenceUtil.putValue("cardLast4Digit", mainJsonObject.getString("CardLast4"));
                                            SharedPreferenceUtil.putValue("cardBrand", mainJsonObject.getString("CardBrand"));
                                            SharedPreferenceUtil.save();
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        paymentViewHolder.PaymentSuccessfully();
                                    } else {
                                        // A non-success code shows the server's own message rather
                                        // than a string resource.
                                        Snackbar.make(paymentViewHolder.getContentView(), commonResponse.getRespMsg(), Snackbar.LENGTH_LONG).show();
                                    }
                                }
                            });
        } else {
            Snackbar.make(paymentViewHolder.getContentView(), R.string.no_internet, Snackbar.LENGTH_LONG).show();
        }
    }


    /**
     * Asks the app server for a transaction id. With ProcessorFlag "2" (case ignored), the request
     * also carries ForSale, Amount, ClearentReady and CustID. Any other flag, including an empty
     * one, sends only ReqCode and StoreDCID.
     */
    public void callRequestPayerId() {
        if (AppUtils.isNetworkAvailable(paymentViewHolder.getContext())) {
            AppUtils.showProgressDialog(paymentViewHolder.getContext());
            JSONObject mainJsonObject = new JSONObject();
            try {
                if (SharedPreferenceUtil.getString("ProcessorFlag", "").equalsIgnoreCase("2")) {
                    mainJsonObject.put("ReqCode", URLS.TRANSACTOIN_ID_REQUEST_CODE);
                    mainJsonObject.put("StoreDCID", SharedPreferenceUtil.getInt("storedId", 0));
                    // Mode 0 (card-on-file setup) sends ForSale false with an amount of 0. Any
                    // other mode sends the paid amount as a sale.
                    if (paymentViewHolder.isUpdatePayment() == 0) {
                        mainJsonObject.put("ForSale", false);
                        mainJsonObject.put("Amount", 0);
                    } else {
                        mainJsonObject.put("ForSale", true);
                        mainJsonObject.put("Amount", paymentViewHolder.getpaidAmount());
                    }
                    mainJsonObject.put("ClearentReady", true);
                    mainJsonObject.put("CustID", SharedPreferenceUtil.getInt("custID", 0));
                } else {
                    mainJsonObject.put("ReqCode", URLS.TRANSACTOIN_ID_REQUEST_CODE);
                    mainJsonObject.put("StoreDCID", SharedPreferenceUtil.getInt("storedId", 0));
                }

            } catch (JSONException e) {
                // If a put fails (org.json rejects NaN or infinite numbers), the request is still
                // sent with the keys added so far.
                e.printStackTrace();
            }


            RequestBody dataVal = RequestBody.create(MediaType.parse("text/plain"), mainJsonObject.toString());

            Observable<TransactionIdResponse> responseUserObservable = RestClient.getApiService().requestTransactionId(dataVal);
            responseUserObservable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                    .
                            subscribe(new rx.Subscriber<TransactionIdResponse>() {
                                @Override
                                public void onCompleted() {
                                    AppUtils.stopProgressDialog();
                                }

                                @Override
                                public void onError(Throwable e) {
                                    AppUtils.stopProgressDialog();
                                    Snackbar.make(paymentViewHolder.getContentView(), R.string.unexpected_error, Snackbar.LENGTH_LONG).show();
                                }

                                @Override
                                public void onNext(TransactionIdResponse transactionIdResponse) {
                                    if (transactionIdResponse.getRespCode() == URLS.RESPONSE_SUCCESS) {
                                        // With flag 2, the returned access URL is loaded directly
                                        // and only the id is stored. With any other flag, the id
                                        // goes to setTransactionId for the view holder to act on.
                                        if (SharedPreferenceUtil.getString("ProcessorFlag", "").equalsIgnoreCase("2")) {
                                            callOnPaymentTwo(transactionIdResponse.getAccessUrl());
                                            paymentViewHolder.setTransactionIdOnly(transactionIdResponse.getTransactionID());
                                        } else {
                                            paymentViewHolder.setTransactionId(transactionIdResponse.getTransactionID());
                                        }
                                    } else {
                                        Snackbar.make(paymentViewHolder.getContentView(), transactionIdResponse.getRespMsg(), Snackbar.LENGTH_LONG).show();
                                    }
                                }
                            });
        } else {
            Snackbar.make(paymentViewHolder.getContentView(), R.string.no_internet, Snackbar.LENGTH_LONG).show();
        }
    }

    /**
     * Posts a map built by the caller to any URL while a progress dialog is shown. The response
     * body is only logged, and nothing is passed to the view holder.
     */
    public void callQueryUrl(String url, HashMap mapRequest) {
        if (AppUtils.isNetworkAvailable(paymentViewHolder.getContext())) {
            AppUtils.showProgressDialog(paymentViewHolder.getContext());
            Observable<ResponseBody> responseUserObservable = RestClient.getApiService().onPaymentPageCall(url, mapRequest);
            responseUserObservable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                    .
                            subscribe(new rx.Subscriber<ResponseBody>() {
                                @Override
                                public void onCompleted() {
                                    AppUtils.stopProgressDialog();
                                }

                                @Override
                                public void onError(Throwable e) {
                                    AppUtils.stopProgressDialog();
                                    Snackbar.make(paymentViewHolder.getContentView(), R.string.unexpected_error, Snackbar.LENGTH_LONG).show();
                                }

                                @Override
                                public void onNext(ResponseBody responseBody) {
                                    try {
                                        Log.e("Payment Presenter ", "onNext: " + responseBody.string());
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
        } else {
            Snackbar.make(paymentViewHolder.getContentView(), R.string.no_internet, Snackbar.LENGTH_LONG).show();
        }
    }


    /**
     * Network Call to Update Payment To Server
     */

    public void callUpdatePaymentToServer(JSONObject mainJsonObject) {

        // Sends a payment update JSON as a text/plain body. On success the view holder is told
        // first and then the server's message is shown; on failure only the message is shown.
        if (AppUtils.isNetworkAvailable(paymentViewHolder.getContext())) {
            AppUtils.showProgressDialog(paymentViewHolder.getContext());
            RequestBody dataVal = RequestBody.create(MediaType.parse("text/plain"), mainJsonObject.toString());

            Observable<PaymentUpdateResponse> responseUserObservable = RestClient.getApiService().requestPaymentUpdate(dataVal);
            responseUserObservable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                    .
                            subscribe(new rx.Subscriber<PaymentUpdateResponse>() {
                                @Override
                                public void onCompleted() {
                                    AppUtils.stopProgressDialog();
                                }

                                @Override
                                public void onError(Throwable e) {
                                    AppUtils.stopProgressDialog();
                                    Snackbar.make(paymentViewHolder.getContentView(), R.string.unexpected_error, Snackbar.LENGTH_LONG).show();
                                }

                                @Override
                                public void onNext(PaymentUpdateResponse paymentUpdateResponse) {
                                    if (paymentUpdateResponse.getRespCode() == URLS.RESPONSE_SUCCESS) {
                                        paymentViewHolder.PaymentSuccessfully();
                                        Snackbar.make(paymentViewHolder.getContentView(), paymentUpdateResponse.getRespMsg(), Snackbar.LENGTH_LONG).show();
                                    } else {
                                        Snackbar.make(paymentViewHolder.getContentView(), paymentUpdateResponse.getRespMsg(), Snackbar.LENGTH_LONG).show();
                                    }
                                }
                            });
        } else {
            Snackbar.make(paymentViewHolder.getContentView(), R.string.no_internet, Snackbar.LENGTH_LONG).show();
        }
    }
}
