/*
 * Sends the about-us request and reports problems to the screen through an AboutUsHandler. callUrl
 * checks the network, shows a progress dialog and posts a JSON body that holds only the request
 * code. It subscribes on the RxJava io scheduler and delivers callbacks on the Android main
 * thread, so the Snackbar calls run on the UI thread. The dialog is dismissed in onCompleted or
 * onError, and a successful reply shows nothing further.
 */
package com.melveza.home.presenter;

import android.support.design.widget.Snackbar;
import android.util.Log;

import com.melveza.R;
import com.melveza.home.viewHandler.AboutUsHandler;
import com.melveza.utils.common.AppUtils;
import com.melveza.utils.rest.RestClient;
import com.melveza.utils.rest.URLS;
import com.melveza.utils.rest.respose.InvoicesResponse;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AboutUsPresenter {
    AboutUsHandler aboutUsHandler;

    public AboutUsPresenter(AboutUsHandler aboutUsHandler) {
        this.aboutUsHandler = aboutUsHandler;
    }

    public void callUrl() {
        if (AppUtils.isNetworkAvailable(aboutUsHandler.getContext())) {
            AppUtils.showProgressDialog(aboutUsHandler.getContext());
            JSONObject mainJsonObject = new JSONObject();
            try {
                // A JSONException here is only logged, and the request still goes out with
                // whatever was added.
                mainJsonObject.put("ReqCode", URLS.ABOUT_US_REQUEST);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            RequestBody dataVal = RequestBody.create(MediaType.parse("text/plain"), mainJsonObject.toString());
            Observable<InvoicesResponse> responseUserObservable = RestClient.getApiService().invoicesList(dataVal);
            // The request goes through the invoicesList endpoint and is parsed as
            // InvoicesResponse; only its response code and message are read.
            responseUserObservable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Subscriber<InvoicesResponse>() {
                @Override
                public void onCompleted() {
                    AppUtils.stopProgressDialog();
                    Log.e("ContentValues", "onCompleted: ");
                }

                @Override
                public void onError(Throwable e) {
                    AppUtils.stopProgressDialog();
                    Snackbar.make(aboutUsHandler.getContentView(), R.string.unexpected_error, Snackbar.LENGTH_LONG).show();
                }

                @Override
                public void onNext(InvoicesResponse invoicesResponse) {
                    // Any code other than URLS.RESPONSE_SUCCESS shows the server's message.
                    if (invoicesResponse.getRespCode() != URLS.RESPONSE_SUCCESS) {
                        Snackbar.make(aboutUsHandler.getContentView(), invoicesResponse.getRespMsg(), Snackbar.LENGTH_LONG).show();
                    }
                }
            });
        } else {
            Snackbar.make(aboutUsHandler.getContentView(), R.string.no_internet, Snackbar.LENGTH_LONG).show();
        }

    }

}
