/*
 * Loads one invoice's details and pays tickets with the card on file for the invoice-details
 * screen. callInvoiceDetails posts the ticket number, turns the total, paid, discount and due
 * amounts into "$ " strings with two decimals in an InvoiceDetailsModel, and passes that model and
 * the item list to the view handler. callPaymentHasCard sends the same payment payload as the
 * invoices screen's presenter but reports success through onSuccessPayment. Both methods check
 * connectivity first and show a progress dialog that is stopped on completion or on error.
 */
package com.melveza.home.presenter;

import android.support.design.widget.Snackbar;

import com.melveza.R;
import com.melveza.home.model.InvoiceDetailsModel;
import com.melveza.home.viewHandler.InvoiceDetailsViewHandler;
import com.melveza.utils.common.AppUtils;
import com.melveza.utils.database.SharedPreferenceUtil;
import com.melveza.utils.rest.RestClient;
import com.melveza.utils.rest.URLS;
import com.melveza.utils.rest.respose.HasCardOnFilePaymentResponse;
import com.melveza.utils.rest.respose.InvoiceDetailsResponse;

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

public class InvoiceDetailsPresenter {

    /**
     * The only state; set in the constructor and used for Context, the Snackbar view and results.
     */
    private InvoiceDetailsViewHandler invoiceDetailsViewHandler;

    public InvoiceDetailsPresenter(InvoiceDetailsViewHandler invoiceDetailsViewHandler) {
        this.invoiceDetailsViewHandler = invoiceDetailsViewHandler;
    }

    /**
     * TicketNo is sent exactly as given; it is not checked for null or empty.
     */
    public void callInvoiceDetails(String TicketNo) {
        if (AppUtils.isNetworkAvailable(invoiceDetailsViewHandler.getContext())) {
            AppUtils.showProgressDialog(invoiceDetailsViewHandler.getContext());
            JSONObject mainJsonObject = new JSONObject();
            try {
                mainJsonObject.put("ReqCode", URLS.INVOICE_DETAILS_REQUEST_CODE);
                mainJsonObject.put("StoreDCID", SharedPreferenceUtil.getInt("storedId", 0));
                mainJsonObject.put("CustID", SharedPreferenceUtil.getInt("custID", 0));
                mainJsonObject.put("TicketNo", TicketNo);

            } catch (JSONException e) {
                e.printStackTrace();
            }
            RequestBody dataVal = RequestBody.create(
                    MediaType.parse("text/plain"), mainJsonObject.toString());
            Observable<InvoiceDetailsResponse> responseUserObservable = RestClient.getApiService().invoicesDetails(dataVal);
            responseUserObservable.observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<InvoiceDetailsResponse>() {

                        @Override
                        public void onCompleted() {
                            AppUtils.stopProgressDialog();
                        }

                        @Override
                        public void onError(Throwable e) {
                            AppUtils.stopProgressDialog();
                            // notifyList(null) signals failure; setInvoiceData is not called, so
                            // the header keeps whatever it showed before.
                            invoiceDetailsViewHandler.notifyList(null);
                            Snackbar.make(invoiceDetailsViewHandler.getContentView(), R.string.unexpected_error, Snackbar.LENGTH_LONG).show();

                        }

                        @Override
                        public void onNext(InvoiceDetailsResponse invoiceDetailsResponse) {

                            if (invoiceDetailsResponse.getRespCode() == URLS.RESPONSE_SUCCESS) {
                                InvoiceDetailsModel invoiceDetailsModel = new InvoiceDetailsModel();
                                invoiceDetailsModel.setInvoiceNo("Invoice No : " + invoiceDetailsResponse.getTicketNo());
                                // Each amount goes through String.valueOf, then
                                // Double.parseDouble, then %.2f, for example 12.5 becomes "$
                                // 12.50". If the value's string form is not a number, parseDouble
                                // throws inside onNext. %.2f uses the default locale, so the
                                // decimal separator may be a comma.
                                invoiceDetailsModel.setInvoiceTotal("$ " + String.format("%.2f", Double.parseDouble(String.valueOf(invoiceDetailsResponse.getTotal()))));
                                invoiceDetailsModel.setInvoicePayment("$ " + String.format("%.2f", Double.parseDouble(String.valueOf(invoiceDetailsResponse.getPaid()))));
                                invoiceDetailsModel.setInvoiceDiscount("$ " + String.format("%.2f", Double.parseDouble(String.valueOf(invoiceDetailsResponse.getDiscount()))));
                                invoiceDetailsModel.setInvoiceDue("$ " + String.format("%.2f", Double.parseDouble(String.valueOf(invoiceDetailsResponse.getDue()))));

                                // Header data is set before the item list is delivered.
                                invoiceDetailsViewHandler.setInvoiceData(invoiceDetailsModel);
                                invoiceDetailsViewHandler.notifyList(invoiceDetailsResponse.getItemList());
                            } else {
                                // On a server-side failure the list is cleared and the server's
                                // message shown; the header is left unchanged.
                                invoiceDetailsViewHandler.notifyList(null);
                                Snackbar.make(invoiceDetailsViewHandler.getContentView(), invoiceDetailsResponse.getRespMsg(), Snackbar.LENGTH_LONG).show();
                            }
                        }
                    });
        } else {
            Snackbar.make(invoiceDetailsViewHandler.getContentView(), R.string.no_internet, Snackbar.LENGTH_LONG).show();
        }
    }


    /**
     * Builds the same payload as the invoices screen's payment request; ticketList must be
     * non-null because getTicketJsonArray calls size() on it.
     */
    public void callPaymentHasCard(List<String> ticketList, double amountToPaid, double storeCredit) {

        if (AppUtils.isNetworkAvailable(invoiceDetailsViewHandler.getContext())) {
            AppUtils.showProgressDialog(invoiceDetailsViewHandler.getContext());
            JSONObject mainJsonObject = new JSONObject();
            try {
                mainJsonObject.put("ReqCode", URLS.PAYMENT_WITH_CARD_ONFILE_REQUEST_CODE);
                mainJsonObject.put("StoreDCID", SharedPreferenceUtil.getInt("storedId", 0));
                mainJsonObject.put("CustID", SharedPreferenceUtil.getInt("custID", 0));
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
                    AppUtils.stopProgressDialog();
                }

                @Override
                public void onError(Throwable e) {
                    AppUtils.stopProgressDialog();
                    Snackbar.make(invoiceDetailsViewHandler.getContentView(), R.string.unexpected_error, Snackbar.LENGTH_LONG).show();
                }

                @Override
                public void onNext(HasCardOnFilePaymentResponse hasCardOnFilePaymentResponse) {
                    if (hasCardOnFilePaymentResponse.getRespCode() == URLS.RESPONSE_SUCCESS) {
                        // On success the server message is handed to the view handler instead of
                        // being shown here.
                        invoiceDetailsViewHandler.onSuccessPayment(hasCardOnFilePaymentResponse.getRespMsg());

                    } else {
                        Snackbar.make(invoiceDetailsViewHandler.getContentView(), hasCardOnFilePaymentResponse.getRespMsg(), Snackbar.LENGTH_LONG).show();
                    }

                }
            });
        } else {
            // With no network no dialog is shown and no request is made.
            Snackbar.make(invoiceDetailsViewHandler.getContentView(), R.string.no_internet, Snackbar.LENGTH_LONG).show();
        }
    }

    /**
     * Copies the ticket strings into a JSON array in order; an empty list yields an empty array.
     */
    private JSONArray getTicketJsonArray(List<String> ticketList) {
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < ticketList.size(); i++) {
            jsonArray.put(ticketList.get(i));
        }
        return jsonArray;
    }
}
