/*
 * Fetches, confirms, deletes and marks as read the customer's notifications through the REST API,
 * and passes each result to a MessageHandler view. Each call builds a JSON object holding a
 * request code and the store and customer ids read from shared preferences, and sends it as a
 * text/plain body. It then subscribes to the returned RxJava Observable so the network work runs
 * on an IO thread and the callbacks run on the Android main thread. A response counts as success
 * only when its code equals URLS.RESPONSE_SUCCESS; any other code, or a transport error, is shown
 * in a Snackbar on the handler's content view. The confirm, delete and read-status calls open a
 * progress dialog before sending, and close it in onCompleted or onError.
 */
package com.melveza.home.presenter;

import android.support.design.widget.Snackbar;
import android.util.Log;

import com.melveza.R;
import com.melveza.home.model.NotifyModel;
import com.melveza.home.viewHandler.MessageHandler;
import com.melveza.utils.common.AppUtils;
import com.melveza.utils.database.SharedPreferenceUtil;
import com.melveza.utils.rest.RestClient;
import com.melveza.utils.rest.URLS;
import com.melveza.utils.rest.respose.CommonResponse;
import com.melveza.utils.rest.respose.NotificationResponse;

import java.util.ArrayList;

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
 * Presenter for the message screen that turns user actions into API requests and turns their
 * responses into handler calls.
 */
public class MessagePresenter {
    /**
     * View callback that receives every result; set once by the constructor and used by every
     * subscriber callback below.
     */
    MessageHandler messageHandler;

    public MessagePresenter(MessageHandler messageHandler) {
        this.messageHandler = messageHandler;
    }

    /**
     * Loads the notification list without a progress dialog. The handler gets the server's list on
     * success and null on a failure code or an error, so the view gets a setNotificationList call
     * in every outcome.
     */
    public void callNotification() {
        JSONObject mainJsonObject = new JSONObject();
        try {
            mainJsonObject.put("ReqCode", URLS.NOTIFICATION_REQUEST);
            // The preference keys "storedId" and "custID" default to 0, so a customer who was
            // never saved is sent as id 0 rather than stopping the request.
            mainJsonObject.put("StoreDCID", SharedPreferenceUtil.getInt("storedId", 0));
            mainJsonObject.put("CustID", SharedPreferenceUtil.getInt("custID", 0));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The JSON text is the whole request body; the API method receives it as a plain-text
        // part.
        RequestBody dataVal = RequestBody.create(MediaType.parse("text/plain"), mainJsonObject.toString());
        Observable<NotificationResponse> responseUserObservable = RestClient.getApiService().notificationList(dataVal);
        // subscribeOn(Schedulers.io()) puts the subscription and network call on an IO thread
        // wherever it sits in the chain. observeOn(mainThread) delivers the callbacks on the UI
        // thread, which the Snackbar and handler updates need.
        responseUserObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<NotificationResponse>() {

                    @Override
                    public void onCompleted() {
                        Log.e("ContentValues", "onCompleted: ");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("MessagePresenter", "onError: 01 " + e.getLocalizedMessage());
                        Log.e("MessagePresenter", "onError: 02 " + e.getMessage());
                        Log.e("MessagePresenter", "onError: 03 " + e.toString());
                        // Clears the list on a transport or parse error, so the view does not keep
                        // stale notifications.
                        messageHandler.setNotificationList(null);
                        Snackbar.make(messageHandler.getContentView(), R.string.unexpected_error, Snackbar.LENGTH_LONG).show();
                    }

                    @Override
                    public void onNext(NotificationResponse notificationResponse) {
                        Log.e("MessagePresenter ", "onNext: ");
                        // Only the exact success code counts; every other code takes the error
                        // branch, whatever its value.
                        if (notificationResponse.getRespCode() == URLS.RESPONSE_SUCCESS) {
                            messageHandler.setNotificationList(notificationResponse.getNotifications());
                        } else {
                            messageHandler.setNotificationList(null);
                            // Shows the server's own error text instead of the generic
                            // unexpected_error string.
                            Snackbar.make(messageHandler.getContentView(), notificationResponse.getRespErrMsg(), Snackbar.LENGTH_LONG).show();
                        }
                    }
                });
    }

    /**
     * Confirms one message by id. position is final so the anonymous subscriber can capture it. It
     * is passed back to notifyDataList only when the server reports success, so the view learns
     * which row was confirmed.
     */
    public void callConfirmNotification(int messageId, final int position) {
        // The dialog opened here is closed by onCompleted or onError. A successful stream calls
        // onNext and then onCompleted, so the dialog stays up until the response has been handled.
        AppUtils.showProgressDialog(messageHandler.getContext());
        JSONObject mainJsonObject = new JSONObject();
        try {
            mainJsonObject.put("ReqCode", URLS.NOTIFICATION_CONFIRM_REQUEST);
            mainJsonObject.put("StoreDCID", SharedPreferenceUtil.getInt("storedId", 0));
            mainJsonObject.put("CustID", SharedPreferenceUtil.getInt("custID", 0));
            mainJsonObject.put("MsgID", messageId);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody dataVal = RequestBody.create(MediaType.parse("text/plain"), mainJsonObject.toString());
        Observable<CommonResponse> responseUserObservable = RestClient.getApiService().notificationConfirm(dataVal);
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
                        Snackbar.make(messageHandler.getContentView(), R.string.unexpected_error, Snackbar.LENGTH_LONG).show();
                    }

                    @Override
                    public void onNext(CommonResponse commonResponse) {
                        if (commonResponse.getRespCode() == URLS.RESPONSE_SUCCESS) {
                            // Uses the int overload of notifyDataList, which tells the view about
                            // a single row rather than giving it a new list.
                            messageHandler.notifyDataList(position);
                        } else {
                            Snackbar.make(messageHandler.getContentView(), commonResponse.getRespMsg(), Snackbar.LENGTH_LONG).show();
                        }
                    }
                });
    }

    /**
     * Deletes every selected notification in one request. The loop splits the list in a single
     * pass: selected items contribute their ids, and unselected items form the list the view
     * should show afterwards. For example, A (selected), B and C (selected) send MsgIDs [A's id,
     * C's id] and keep [B].
     */
    public void callDeleteNotification(ArrayList<NotifyModel> notificationList) {
        // Declared final and filled before the request so the subscriber can capture it. It
        // reaches the view only on a success code, so a failed delete does not remove rows.
        final ArrayList<NotifyModel> newNotificationListAfterDelete = new ArrayList<>();
        AppUtils.showProgressDialog(messageHandler.getContext());
        JSONObject mainJsonObject = new JSONObject();
        try {
            mainJsonObject.put("ReqCode", URLS.NOTIFICATION_DELETE_REQUEST);
            mainJsonObject.put("StoreDCID", SharedPreferenceUtil.getInt("storedId", 0));
            mainJsonObject.put("CustID", SharedPreferenceUtil.getInt("custID", 0));
            ArrayList<Integer> notifyMsgIdList = new ArrayList<>();
            // selected messages are sent for deletion, the rest stay in the list
            for (NotifyModel notifyModel : notificationList) {
                if (notifyModel.isSelected()) {
                    notifyMsgIdList.add(notifyModel.getMsgID());
                } else {
                    newNotificationListAfterDelete.add(notifyModel);
                }

            }
            // If nothing is selected, an empty MsgIDs array is still sent.
            mainJsonObject.put("MsgIDs", new JSONArray(notifyMsgIdList));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody dataVal = RequestBody.create(MediaType.parse("text/plain"), mainJsonObject.toString());
        Observable<CommonResponse> responseUserObservable = RestClient.getApiService().notificationDelete(dataVal);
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
                        Snackbar.make(messageHandler.getContentView(), R.string.unexpected_error, Snackbar.LENGTH_LONG).show();
                    }

                    @Override
                    public void onNext(CommonResponse commonResponse) {
                        if (commonResponse.getRespCode() == URLS.RESPONSE_SUCCESS) {
                            // The server's message is shown on success as well as on failure; only
                            // the success branch also replaces the list.
                            Snackbar.make(messageHandler.getContentView(), commonResponse.getRespMsg(), Snackbar.LENGTH_LONG).show();
                            messageHandler.notifyDataList(newNotificationListAfterDelete);
                        } else {
                            Snackbar.make(messageHandler.getContentView(), commonResponse.getRespMsg(), Snackbar.LENGTH_LONG).show();
                        }
                    }
                });
    }

    /**
     * Marks a single notification as read. It sends that message's id in the same MsgIDs array
     * form as the delete request, under the read-status request code, through the
     * notificationDelete API method.
     */
    public void callUpdateReadNotification(final int position, final NotifyModel notifyModel) {
        AppUtils.showProgressDialog(messageHandler.getContext());
        JSONObject mainJsonObject = new JSONObject();
        try {
            mainJsonObject.put("ReqCode", URLS.NOTIFICATION_UPDATE_READ_STATUS_REQUEST);
            mainJsonObject.put("StoreDCID", SharedPreferenceUtil.getInt("storedId", 0));
            mainJsonObject.put("CustID", SharedPreferenceUtil.getInt("custID", 0));
            ArrayList<Integer> notifyMsgIdList = new ArrayList<>();
            // A one-element list keeps the MsgIDs field an array, so the request body has the same
            // shape as the bulk delete.
            notifyMsgIdList.add(notifyModel.getMsgID());
            mainJsonObject.put("MsgIDs", new JSONArray(notifyMsgIdList));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody dataVal = RequestBody.create(MediaType.parse("text/plain"), mainJsonObject.toString());
        Observable<CommonResponse> responseUserObservable = RestClient.getApiService().notificationDelete(dataVal);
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
                        Snackbar.make(messageHandler.getContentView(), R.string.unexpected_error, Snackbar.LENGTH_LONG).show();
                    }

                    @Override
                    public void onNext(CommonResponse commonResponse) {
                        if (commonResponse.getRespCode() == URLS.RESPONSE_SUCCESS) {
                            // Hands back both the row position and the model so the view can
                            // update that row's read state in place.
                            messageHandler.updateReadStatus(position, notifyModel);
                        } else {
                            Snackbar.make(messageHandler.getContentView(), commonResponse.getRespMsg(), Snackbar.LENGTH_LONG).show();
                        }
                    }
                });
    }

}
