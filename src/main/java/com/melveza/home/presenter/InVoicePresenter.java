/*
 * Runs the invoices screen's server calls: an account-balance lookup, the invoice-list request and
 * a card-on-file payment for a set of tickets. The balance call comes first; on success it stores
 * the account type and store credit in shared preferences and then starts the invoice-list
 * request, which hands the returned list to the view handler. Each request is a JSON object
 * holding a request code plus the store and customer ids from preferences (default 0), sent as a
 * text/plain body through the REST client. Work runs on the IO scheduler and callbacks run on the
 * Android main thread.
 */
package com.melveza.home.presenter;

import android.support.design.widget.Snackbar;
import android.util.Log;
import android.widget.Toast;

import com.melveza.R;
import com.melveza.home.viewHandler.InvoicesViewHandler;
import com.melveza.utils.common.AppUtils;
import com.melveza.utils.database.SharedPreferenceUtil;
import com.melveza.utils.rest.RestClient;
import com.melveza.utils.rest.URLS;
import com.melveza.utils.rest.respose.AccountBalanceRequest;
import com.melveza.utils.rest.respose.HasCardOnFilePaymentResponse;
import com.melveza.utils.rest.respose.InvoicesResponse;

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

public class InVoicePresenter {
    /**
     * View handler set once in the constructor; it supplies the Context, the content view for
     * Snackbars and receives the invoice list. It is used without null checks.
     */
    InvoicesViewHandler invoicesViewHandler;

    public InVoicePresenter(InvoicesViewHandler invoicesViewHandler) {
        this.invoicesViewHandler = invoicesViewHandler;
    }

    /**
     * Unlike the payment call, this skips the network check and progress dialog, so offline
     * failures arrive through onError. The invoice list is requested only after this call
     * succeeds, so the stored account type and store credit are refreshed before the list arrives.
     */
    public void callAccountBalance() {
        JSONObject mainJsonObject = new JSONObject();
        // Only JSONException is caught; the request is still sent with whatever keys were added
        // before the failure.
        try {
            mainJsonObject.put("ReqCode", URLS.ACCOUNT_BALANCE_REQUEST_CODE);
            mainJsonObject.put("StoreDCID", SharedPreferenceUtil.getInt("storedId", 0));
            mainJsonObject.put("CustID", SharedPreferenceUtil.getInt("custID",0));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The JSON text is posted as a raw text/plain body rather than as form fields.
        RequestBody dataVal = RequestBody.create(
                MediaType.parse("text/plain"), mainJsonObject.toString());
        Observable<AccountBalanceRequest> responseUserObservable = RestClient.getApiService().accountBalance(dataVal);
        // subscribeOn(io) keeps the network call off the UI thread, while observeOn(mainThread)
        // lets the callbacks touch views and show Snackbars.
        responseUserObservable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<AccountBalanceRequest>() {

                    @Override
                    public void onCompleted() {

                        Log.e("ContentValues", "onCompleted: ");

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport or parsing failures land here; a null list tells the view
                        // handler there is nothing to show, and the generic error string is
                        // displayed.
                        invoicesViewHandler.setInvoiceList(null);
                        Snackbar.make(invoicesViewHandler.getContentView(), R.string.unexpected_error, Snackbar.LENGTH_LONG).show();

                    }

                    @Override
                    public void onNext(AccountBalanceRequest accountBalanceRequest) {

                        // Server-side success is decided by RespCode, separate from transport
                        // errors; any other code counts as failure and shows the server's own
                        // message.
                        if (accountBalanceRequest.getRespCode() == URLS.RESPONSE_SUCCESS) {

                            SharedPreferenceUtil.putValue("account_type", accountBalanceRequest.getAccountType());
                            // Store credit is converted to its string form before saving, so
                            // readers must parse it back.
                            SharedPreferenceUtil.putValue("store_credit", String.valueOf(accountBalanceRequest.getStoreCredit()));
                            // save() runs after both puts, before the invoice-list request starts.
                            SharedPreferenceUtil.save();
                            callInvoiceList();
                        } else {
                            // On a failed balance lookup the invoice list is never requested; the
                            // list is cleared with null instead.
                            invoicesViewHandler.setInvoiceList(null);
                            Snackbar.make(invoicesViewHandler.getContentView(), accountBalanceRequest.getRespMsg(), Snackbar.LENGTH_LONG).show();
                        }
                    }
                });
    }

    /**
     * Checks connectivity first and shows a progress dialog only when a request will be sent.
     * ticketList must be non-null: getTicketJsonArray calls size() on it, and the resulting
     * exception is not a JSONException, so it is not caught here.
     */
    public void callPaymentHasCard(List<String> ticketList,double amountToPaid,double storeCredit) {

        if (AppUtils.isNetworkAvailable(invoicesViewHandler.getContext())) {
            AppUtils.showProgressDialog(invoicesViewHandler.getContext());
            JSONObject mainJsonObject = new JSONObject();
            try {
                mainJsonObject.put("ReqCode", URLS.PAYMENT_WITH_CARD_ONFILE_REQUEST_CODE);
                mainJsonObject.put("StoreDCID", SharedPreferenceUtil.getInt("storedId", 0));
                mainJsonObject.put("CustID", SharedPreferenceUtil.getInt("custID",0));
                mainJsonObject.put("AmountToPaid", amountToPaid);
                mainJsonObject.put("StoreCreditApplied", storeCredit);
                mainJsonObject.put("TicketList", getTicketJsonArray(ticketList));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            RequestBody dataVal = RequestBody.create(MediaType.parse("text/plain"), mainJsonObject.toString());
            Observable<HasCardOnFilePaymentResponse> responseUserObservable = RestClient.getApiService().requestPayment(dataVal);
            responseUserObservable.observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io()).subscribe(new Subscriber<HasCardOnFilePaymentResponse>() {
                @Override
                public void onCompleted() {
                    // In RxJava 1 a stream ends with either onCompleted or onError, never both, so
                    // each of them stops the dialog.
                    AppUtils.stopProgressDialog();
                }

                @Override
                public void onError(Throwable e) {
                    AppUtils.stopProgressDialog();
                    Snackbar.make(invoicesViewHandler.getContentView(), R.string.unexpected_error, Snackbar.LENGTH_LONG).show();
                }

                @Override
                public void onNext(HasCardOnFilePaymentResponse hasCardOnFilePaymentResponse) {
                    // On success the server message is shown as a Toast; the invoice list is not
                    // reloaded here.
                    if(hasCardOnFilePaymentResponse.getRespCode() == URLS.RESPONSE_SUCCESS){
                        Toast.makeText(invoicesViewHandler.getContext(),hasCardOnFilePaymentResponse.getRespMsg(),Toast.LENGTH_LONG).show();

                    }else {
                        Snackbar.make(invoicesViewHandler.getContentView(), hasCardOnFilePaymentResponse.getRespMsg(), Snackbar.LENGTH_LONG).show();
                    }

                }
            });
        } else {
            // With no network no request is made and no dialog is shown.
            Snackbar.make(invoicesViewHandler.getContentView(), R.string.no_internet, Snackbar.LENGTH_LONG).show();
        }
    }

    /**
     * Called from the balance success path; also public, so it can be called alone, in which case
     * the stored balance values are not refreshed. It has no network check or progress dialog.
     */
    public void callInvoiceList() {
        JSONObject mainJsonObject = new JSONObject();
        try {
            mainJsonObject.put("ReqCode", URLS.INVOICES_REQUEST_CODE);
            mainJsonObject.put("StoreDCID", SharedPreferenceUtil.getInt("storedId", 0));
            mainJsonObject.put("CustID", SharedPreferenceUtil.getInt("custID",0));
            mainJsonObject.put("ReadyOnly",false);
            mainJsonObject.put("DeviceID", "DSKJFH45NIWCYEWFKJH234NRIVYEWHFRKJDFHNMORI3U4E2H34E");
            mainJsonObject.put("DeviceType", "Android");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody dataVal = RequestBody.create(
                MediaType.parse("text/plain"), mainJsonObject.toString());
        Observable<InvoicesResponse> responseUserObservable = RestClient.getApiService().invoicesList(dataVal);
        responseUserObservable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<InvoicesResponse>() {

                    @Override
                    public void onCompleted() {

                        Log.e("ContentValues", "onCompleted: ");

                    }

                    @Override
                    public void onError(Throwable e) {
                        invoicesViewHandler.setInvoiceList(null);
                        Snackbar.make(invoicesViewHandler.getContentView(), R.string.unexpected_error, Snackbar.LENGTH_LONG).show();

                    }

                    @Override
                    public void onNext(InvoicesResponse invoicesResponse) {
                        if (invoicesResponse.getRespCode() == URLS.RESPONSE_SUCCESS) {
                            // The list is passed through as received, so it may be empty; null is
                            // reserved for the failure paths.
                            invoicesViewHandler.setInvoiceList(invoicesResponse.getInvoiceList());

                        } else {
                            invoicesViewHandler.setInvoiceList(null);
                            Snackbar.make(invoicesViewHandler.getContentView(), invoicesResponse.getRespMsg(), Snackbar.LENGTH_LONG).show();
                        }
                    }
                });
    }

    /**
     * Copies each ticket string into a JSON array in list order, for example ["A1","B2"] becomes
     * ["A1","B2"]; an empty list gives an empty array.
     */
    private JSONArray getTicketJsonArray(List<String> ticketList){
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < ticketList.size(); i++) {
            jsonArray.put(ticketList.get(i));
        }
        return jsonArray;
    }
}
