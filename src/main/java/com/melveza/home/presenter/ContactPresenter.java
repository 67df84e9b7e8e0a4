/*
 * Fetches store contact details and turns them into a ContactModel for a ContactViewHandler.
 * getInformation checks the network, shows a progress dialog and posts the store-information
 * request code with the saved storedId and custID, each 0 when unset. It subscribes on the io
 * scheduler with callbacks on the main thread. On a success code the response fields are copied
 * into a new model and passed to setContactModel; any other code shows the server message. The
 * progress dialog is stopped in onCompleted or onError.
 */
package com.melveza.home.presenter;

import android.support.design.widget.Snackbar;

import com.melveza.R;
import com.melveza.home.model.ContactModel;
import com.melveza.home.viewHandler.ContactViewHandler;
import com.melveza.utils.common.AppUtils;
import com.melveza.utils.database.SharedPreferenceUtil;
import com.melveza.utils.rest.RestClient;
import com.melveza.utils.rest.URLS;
import com.melveza.utils.rest.respose.ContactResponse;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ContactPresenter {
    ContactViewHandler contactViewHandler;

    public ContactPresenter(ContactViewHandler contactViewHandler) {
        this.contactViewHandler = contactViewHandler;
    }

    public void getInformation() {
        if (AppUtils.isNetworkAvailable(contactViewHandler.getContext())) {
            AppUtils.showProgressDialog(contactViewHandler.getContext());
            JSONObject mainJsonObject = new JSONObject();
            // A JSONException is only printed; the body is sent with whatever keys were added.
            try {

                mainJsonObject.put("ReqCode", URLS.STORE_INFORMATION_REQUEST_CODE);
                mainJsonObject.put("StoreDCID", SharedPreferenceUtil.getInt("storedId", 0));
                mainJsonObject.put("CustID", SharedPreferenceUtil.getInt("custID", 0));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            RequestBody dataVal = RequestBody.create(MediaType.parse("text/plain"), mainJsonObject.toString());
            Observable<ContactResponse> responseUserObservable = RestClient.getApiService().contactInformation(dataVal);
            responseUserObservable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Subscriber<ContactResponse>() {
                @Override
                public void onCompleted() {
                    AppUtils.stopProgressDialog();
                }

                @Override
                public void onError(Throwable e) {
                    AppUtils.stopProgressDialog();
                    Snackbar.make(contactViewHandler.getContentView(), R.string.unexpected_error, Snackbar.LENGTH_LONG).show();
                }

                @Override
                public void onNext(ContactResponse contactResponse) {

                    if (contactResponse.getRespCode() == URLS.RESPONSE_SUCCESS) {
                        ContactModel contactModel = new ContactModel();
                        contactModel.setName(contactResponse.getName());
                        // Address, city and state are joined with a comma and a space, so parts A,
                        // B and C give "A, B, C"; a null part appears as the word null.
                        contactModel.setAddress(contactResponse.getAddress() + ", " + contactResponse.getCity() +", " + contactResponse.getState());
                        contactModel.setZip(contactResponse.getZip());
                        contactModel.setEmail(contactResponse.getEmail());
                        contactModel.setPhone(contactResponse.getPhone());
                        // The handler receives the model only on success, so the view keeps its
                        // previous contact data after a failed reply.
                        contactViewHandler.setContactModel(contactModel);
                    } else {
                        Snackbar.make(contactViewHandler.getContentView(), contactResponse.getRespMsg(), Snackbar.LENGTH_LONG).show();
                    }
                }
            });
        } else {
            // Without a network no dialog is shown and nothing is sent; only the no-internet
            // message appears.
            Snackbar.make(contactViewHandler.getContentView(), R.string.no_internet, Snackbar.LENGTH_LONG).show();
        }
    }
}
