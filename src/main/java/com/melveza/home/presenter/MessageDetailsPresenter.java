/*
 * Sends a yes or no answer for one notification message to the server and, on success, tells the
 * message-details view which answer was confirmed. The request carries the message id and a
 * boolean ConfirmResult alongside the store and customer ids from shared preferences. A progress
 * dialog is shown before sending and stopped in onCompleted or onError. There is no connectivity
 * check here, so an offline attempt surfaces through onError as the generic error.
 */
package com.melveza.home.presenter;

import android.support.design.widget.Snackbar;
import android.util.Log;

import com.melveza.R;
import com.melveza.home.viewHandler.MessageDetailsHandler;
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

public class MessageDetailsPresenter {
    /**
     * View handler set in the constructor; it supplies the Context and content view and receives
     * the confirmation result.
     */
    MessageDetailsHandler messageDetailsHandler;

    public MessageDetailsPresenter(MessageDetailsHandler messageDetailsHandler) {
        this.messageDetailsHandler = messageDetailsHandler;
    }

    public void callConfirmNotification(int messageId, int position, boolean isYes) {
        AppUtils.showProgressDialog(messageDetailsHandler.getContext());
        JSONObject mainJsonObject = new JSONObject();
        try {
            mainJsonObject.put("ReqCode", URLS.NOTIFICATION_CONFIRM_REQUEST);
            mainJsonObject.put("StoreDCID", SharedPreferenceUtil.getInt("storedId", 0));
            mainJsonObject.put("CustID", SharedPreferenceUtil.getInt("custID",0));
            mainJsonObject.put("MsgID", messageId);
            // isYes is sent as a JSON boolean, not as text.
            mainJsonObject.put("ConfirmResult", isYes);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody dataVal = RequestBody.create(
                MediaType.parse("text/plain"), mainJsonObject.toString());
        // The call runs on the IO scheduler and its callbacks on the main thread, so the dialog
        // and Snackbar calls are made on the UI thread.
        Observable<CommonResponse> responseUserObservable = RestClient.getApiService().notificationConfirm(dataVal);
        responseUserObservable.observeOn(AndroidSchedulers.mainThread())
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
                        Snackbar.make(messageDetailsHandler.getContentView(), R.string.unexpected_error, Snackbar.LENGTH_LONG).show();

                    }

                    @Override
                    public void onNext(CommonResponse commonResponse) {

                        if (commonResponse.getRespCode() == URLS.RESPONSE_SUCCESS) {


                            // The view is told the answer only when RespCode signals success;
                            // otherwise it only sees the server message and its state is not
                            // updated.
                            messageDetailsHandler.pickUpConfirmationDone(isYes);

                        } else {
                            Snackbar.make(messageDetailsHandler.getContentView(), commonResponse.getRespMsg(), Snackbar.LENGTH_LONG).show();
                        }
                    }
                });
    }
}
