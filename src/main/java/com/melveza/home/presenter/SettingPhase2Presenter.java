/*
 * Backs a settings screen with four requests: saving a new password, saving the profile address,
 * updating stored card details, and requesting a payer id from a payment page. The password and
 * address saves first run a validator, which reports the first failing field to
 * SettingPhase2Handler and stops there. Only a form that passes reaches the network. The first
 * three requests send a request code plus the saved store and customer ids as text/plain JSON
 * through RestClient, with callbacks delivered on the main thread. On a success code, the password
 * and address saves write the accepted values back into SharedPreferenceUtil, so later local
 * checks and screens read the updated data.
 */
package com.melveza.home.presenter;

import android.support.design.widget.Snackbar;
import android.text.TextUtils;
import android.util.Log;

import com.melveza.R;
import com.melveza.home.model.AddressModel;
import com.melveza.home.model.CardModel;
import com.melveza.home.model.ChangePassword;
import com.melveza.home.viewHandler.SettingPhase2Handler;
import com.melveza.utils.common.AppUtils;
import com.melveza.utils.database.SharedPreferenceUtil;
import com.melveza.utils.rest.RestClient;
import com.melveza.utils.rest.URLS;
import com.melveza.utils.rest.respose.CommonResponse;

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

public class SettingPhase2Presenter {


    /**
     * Package-private. It supplies the Context and the content view, and receives field errors and
     * success messages.
     */
    SettingPhase2Handler settingPhase2Handler;


    public SettingPhase2Presenter(SettingPhase2Handler settingPhase2Handler) {
        this.settingPhase2Handler = settingPhase2Handler;
    }


    /**
     * Connectivity is checked before validation. Offline, the user sees the no-internet Snackbar
     * even if fields are invalid, and no field errors are set.
     */
    public void onChangePasswordSave(final ChangePassword changePassword) {

        if (AppUtils.isNetworkAvailable(settingPhase2Handler.getContext())) {
            // When validation fails, nothing else happens here. The handler has already shown the
            // field error, and no progress dialog was opened.
            if (validateChangePassword(changePassword)) {
                AppUtils.showProgressDialog(settingPhase2Handler.getContext());
                JSONObject mainJsonObject = new JSONObject();

                try {
                    mainJsonObject.put("ReqCode", URLS.UPDATE_REQUEST_CODE);
                    mainJsonObject.put("StoreDCID", SharedPreferenceUtil.getInt("storedId", 0));
                    mainJsonObject.put("CustID", SharedPreferenceUtil.getInt("custID", 0));
                    // Only the new password goes to the server. The old password is checked
                    // locally against the stored value in validateChangePassword.
                    mainJsonObject.put("NewPassword", changePassword.getNewPassword());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                RequestBody dataVal = RequestBody.create(MediaType.parse("text/plain"), mainJsonObject.toString());
                Observable<CommonResponse> responseUserObservable = RestClient.getApiService().commonResponseCall(dataVal);
                // subscribeOn(io) keeps the network call off the UI thread, and
                // observeOn(mainThread) lets the callbacks update views.
                responseUserObservable
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Subscriber<CommonResponse>() {
                            @Override
                            public void onCompleted() {
                                AppUtils.stopProgressDialog();
                            }

                            @Override
                            public void onError(Throwable e) {
                                AppUtils.stopProgressDialog();
                                Snackbar.make(settingPhase2Handler.getContentView(), R.string.unexpected_error, Snackbar.LENGTH_LONG).show();
                            }

                            @Override
                            public void onNext(CommonResponse commonResponse) {
                                if (commonResponse.getRespCode() == URLS.RESPONSE_SUCCESS) {
                                    // A hash of the new password replaces the stored value. The
                                    // next change compares its old-password entry against this
                                    // value with matchesPassword, so the value is written only
                                    // after the server reports success.
                                    SharedPreferenceUtil.putValue("password", AppUtils.hashPassword(changePassword.getNewPassword()));
                                    SharedPreferenceUtil.save();
                                    // Reached only on a success code. Every other code shows the
                                    // server's RespMsg instead.
                                    settingPhase2Handler.onSuccess(commonResponse.getRespMsg());
                                } else {
                                    Snackbar.make(settingPhase2Handler.getContentView(), commonResponse.getRespMsg(), Snackbar.LENGTH_LONG).show();
                                }
                            }
                        });
            }

        } else {
            Snackbar.make(settingPhase2Handler.getContentView(), R.string.no_internet, Snackbar.LENGTH_LONG).show();

        }
    }

    public void onAddressSave(final AddressModel addressModel) {

        if (AppUtils.isNetworkAvailable(settingPhase2Handler.getContext())) {
            // The same offline-first order applies: with no network, validation never runs.
            if (validateAddress(addressModel)) {
                AppUtils.showProgressDialog(settingPhase2Handler.getContext());
                JSONObject mainJsonObject = new JSONObject();

                try {
                    mainJsonObject.put("ReqCode", URLS.UPDATE_ACCOUNT_REQUEST);
                    mainJsonObject.put("StoreDCID", SharedPreferenceUtil.getInt("storedId", 0));
                    mainJsonObject.put("CustID", SharedPreferenceUtil.getInt("custID", 0));
                    mainJsonObject.put("FirstName", addressModel.getFirstName());
                    mainJsonObject.put("LastName", addressModel.getLastName());
                    // Phone and Apt are sent even though validateAddress does not require them, so
                    // they may be empty.
                    mainJsonObject.put("Phone", addressModel.getPhone());
                    mainJsonObject.put("Address", addressModel.getAddress());
                    mainJsonObject.put("Apt", addressModel.getApt());
                    mainJsonObject.put("City", addressModel.getCity());
                    mainJsonObject.put("State", addressModel.getState());
                    mainJsonObject.put("Zip", addressModel.getZip());
                    // DeviceType is always the literal "android" for this request.
                    mainJsonObject.put("DeviceType", "android");

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                RequestBody dataVal = RequestBody.create(MediaType.parse("text/plain"), mainJsonObject.toString());
                Observable<CommonResponse> responseUserObservable = RestClient.getApiService().commonResponseCall(dataVal);
                responseUserObservable
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Subscriber<CommonResponse>() {
                            @Override
                            public void onCompleted() {
                                AppUtils.stopProgressDialog();
                            }

                            @Override
                            public void onError(Throwable e) {
                                AppUtils.stopProgressDialog();
                                Snackbar.make(settingPhase2Handler.getContentView(), R.string.unexpected_error, Snackbar.LENGTH_LONG).show();
                            }

                            @Override
                            public void onNext(CommonResponse commonResponse) {
                                if (commonResponse.getRespCode() == URLS.RESPONSE_SUCCESS) {
                                    // The local profile is updated only after the server accepts
                                    // the change, so a rejected save leaves the stored values
                                    // untouched.
                                    SharedPreferenceUtil.putValue("firstName", addressModel.getFirstName());
                                    SharedPreferenceUtil.putValue("lastName", addressModel.getLastName());
                                    SharedPreferenceUtil.putValue("phone", addressModel.getPhone());
                                    SharedPreferenceUtil.putValue("address", addressModel.getAddress());
                                    SharedPreferenceUtil.putValue("apt", addressModel.getApt());
                                    SharedPreferenceUtil.putValue("state", addressModel.getState());
                                    SharedPreferenceUtil.putValue("city", addressModel.getCity());
                                    // The zip is stored under userZipCode, while the request sends
                                    // it as Zip.
                                    SharedPreferenceUtil.putValue("userZipCode", addressModel.getZip());
                                    // Called once after all eight puts, so the whole profile is
                                    // written together.
                                    SharedPreferenceUtil.save();
                                    settingPhase2Handler.onSuccess(commonResponse.getRespMsg());
                                } else {
                                    Snackbar.make(settingPhase2Handler.getContentView(), commonResponse.getRespMsg(), Snackbar.LENGTH_LONG).show();
                                }
                            }
                        });
            }

        } else {
            Snackbar.make(settingPhase2Handler.getContentView(), R.string.no_internet, Snackbar.LENGTH_LONG).show();

        }
    }

    /**
     * No validation step here. The card fields are sent as they are, and cardExpiryDate is read
     * directly from the field rather than through a getter.
     */
    public void onUpdatePayerIdRequest(final CardModel cardModel) {
        if (AppUtils.isNetworkAvailable(settingPhase2Handler.getContext())) {
            AppUtils.showProgressDialog(settingPhase2Handler.getContext());
            JSONObject mainJsonObject = new JSONObject();

            try {
                mainJsonObject.put("ReqCode", URLS.PAYER_ID_UPDATE_REQUEST_CODE);
                mainJsonObject.put("StoreDCID", SharedPreferenceUtil.getInt("storedId", 0));
                mainJsonObject.put("CustID", SharedPreferenceUtil.getInt("custID", 0));
                mainJsonObject.put("CardLast4", cardModel.getCardLastDigit());
                mainJsonObject.put("CardBrand", cardModel.getCardbrand());
                // Any of these card values may be null. A null value passed to JSONObject.put
                // removes the key rather than storing null.
                mainJsonObject.put("ExpDate", cardModel.cardExpiryDate);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            RequestBody dataVal = RequestBody.create(MediaType.parse("text/plain"), mainJsonObject.toString());
            // Uses requestPayerIdUpdate rather than commonResponseCall, but the reply is read as
            // the same CommonResponse.
            Observable<CommonResponse> responseUserObservable = RestClient.getApiService().requestPayerIdUpdate(dataVal);
            responseUserObservable
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<CommonResponse>() {
                        @Override
                        public void onCompleted() {
                            AppUtils.stopProgressDialog();
                        }

                        @Override
                        public void onError(Throwable e) {
                            AppUtils.stopProgressDialog();
                            Snackbar.make(settingPhase2Handler.getContentView(), R.string.unexpected_error, Snackbar.LENGTH_LONG).show();
                        }

                        @Override
                        public void onNext(CommonResponse commonResponse) {
                            if (commonResponse.getRespCode() == URLS.RESPONSE_SUCCESS) {
                                settingPhase2Handler.onSuccess(commonResponse.getRespMsg());
                            } else {
                                Snackbar.make(settingPhase2Handler.getContentView(), commonResponse.getRespMsg(), Snackbar.LENGTH_LONG).show();
                            }
                        }
                    });
        } else {
            Snackbar.make(settingPhase2Handler.getContentView(), R.string.no_internet, Snackbar.LENGTH_LONG).show();
        }
    }


    /**
     * Unlike the other requests, this one shows no progress dialog, so its callbacks have nothing
     * to dismiss.
     */
    public void onRequestPayerId(String transactionId) {
        if (AppUtils.isNetworkAvailable(settingPhase2Handler.getContext())) {

            HashMap<String, Object> mapRequest = new HashMap<>();
            // The map holds fixed values: charge_type AUTH, charge_total "0.01" as a string,
            // manage_payer_data true, and transaction_type CREDIT_CARD. The caller's transactionId
            // is sent as order_id.
            mapRequest.put("charge_type", "AUTH");
            mapRequest.put("charge_total", "0.01");
            mapRequest.put("manage_payer_data", true);
            mapRequest.put("transaction_type", "CREDIT_CARD");
            // The account token and the target URL both come from preferences and fall back to ""
            // when they were never saved.
            mapRequest.put("account_token", SharedPreferenceUtil.getString("storeToken", ""));
            mapRequest.put("order_id", transactionId);

            // The full page URL is passed in per call instead of being a fixed endpoint, and the
            // raw ResponseBody is requested rather than a parsed response type.
            Observable<ResponseBody> responseUserObservable = RestClient.getApiService().onPaymentPageCall(SharedPreferenceUtil.getString("payment_page_url", ""), mapRequest);
            responseUserObservable
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<ResponseBody>() {
                        @Override
                        public void onCompleted() {


                        }

                        @Override
                        public void onError(Throwable e) {

                            // Transport failures get the same generic unexpected-error Snackbar as
                            // the other requests.
                            Snackbar.make(settingPhase2Handler.getContentView(), R.string.unexpected_error, Snackbar.LENGTH_LONG).show();
                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {

                            try {
                                responseBody.bytes();
                                Log.e("SettingPhase2", "onNext: " + responseBody.toString());
                            } catch (IOException e) {
                                e.printStackTrace();
                            }


                        }
                    });
        } else {
            Snackbar.make(settingPhase2Handler.getContentView(), R.string.no_internet, Snackbar.LENGTH_LONG).show();
        }

    }

    /**
     * Checks run in a fixed order and stop at the first failure, so at most one field error is set
     * per call. For example, with a correct old password and the new password "abc", only the
     * new-password field gets password_not_valid, and the confirmation is never examined.
     */
    private boolean validateChangePassword(ChangePassword changePassword) {
        boolean valid = false;

        // TextUtils.isEmpty treats null and "" alike, so a missing old password gets the same
        // error as an empty one.
        if (TextUtils.isEmpty(changePassword.getOldPassword())) {
            settingPhase2Handler.setOldPasswordError(R.string.old_password_not_null);
        } else if (!AppUtils.matchesPassword(changePassword.getOldPassword(), SharedPreferenceUtil.getString("password", ""))) {
            settingPhase2Handler.setOldPasswordError(R.string.old_password_not_valid);
        } else if (TextUtils.isEmpty(changePassword.getNewPassword())) {
            settingPhase2Handler.setNewPasswordError(R.string.new_password_not_null);
        } else if (changePassword.getNewPassword().length() < 4) {
            settingPhase2Handler.setNewPasswordError(R.string.password_not_valid);
        } else if (TextUtils.isEmpty(changePassword.getConfPassword())) {
            settingPhase2Handler.setConfmPasswordError(R.string.conf_password_not_null);
        } else if (!changePassword.getNewPassword().equals(changePassword.getConfPassword())) {
            settingPhase2Handler.setConfmPasswordError(R.string.invalid_conf_password);
        } else {
            valid = true;
        }
        return valid;
    }

    /**
     * Six fields are required, in this order: first name, last name, address, city, state and zip.
     * Phone and apt are never checked. Only the first empty field is reported; for example, an
     * empty city and zip flag only the city.
     */
    private boolean validateAddress(AddressModel addressModel) {
        boolean valid = false;

        // isEmpty accepts null, so an unset field is reported the same way as a blank one.
        // Whitespace-only text is not empty and passes.
        if (TextUtils.isEmpty(addressModel.getFirstName())) {
            settingPhase2Handler.setFirstNameError(R.string.first_name_not_null);
        } else if (TextUtils.isEmpty(addressModel.getLastName())) {
            settingPhase2Handler.setLastNameError(R.string.last_name_not_null);
        } else if (TextUtils.isEmpty(addressModel.getAddress())) {
            settingPhase2Handler.setAddressError(R.string.address_not_null);
        } else if (TextUtils.isEmpty(addressModel.getCity())) {
            settingPhase2Handler.setCityError(R.string.city_not_null);
        } else if (TextUtils.isEmpty(addressModel.getState())) {
            settingPhase2Handler.setStateError(R.string.state_not_null);
        } else if (TextUtils.isEmpty(addressModel.getZip())) {
            settingPhase2Handler.setZipError(R.string.zip_not_null);
        } else {
            valid = true;
        }
        return valid;
    }
}
