/*
 * Validates a login form and, when it passes, posts the credentials as JSON together with the
 * chosen store and device details. On success it copies the customer and store profile into shared
 * preferences and moves to the next screen. onLoginClick checks the network first, then calls
 * validateLogin, which reports the first failing field to the view handler; the request is sent
 * only when it returns true. Replies arrive on the main thread. A non-success code shows the
 * server message in a Snackbar, and an error shows a generic one.
 */
package com.melveza.preLogin.presenter;

import android.support.design.widget.Snackbar;
import android.text.TextUtils;

import com.melveza.R;
import com.melveza.preLogin.model.DryCleanerModel;
import com.melveza.preLogin.model.LoginModel;
import com.melveza.preLogin.viewHandler.PreLoginViewHandler;
import com.melveza.utils.common.AppUtils;
import com.melveza.utils.database.SharedPreferenceUtil;
import com.melveza.utils.rest.RestClient;
import com.melveza.utils.rest.URLS;
import com.melveza.utils.rest.respose.LoginResponse;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PreLoginPresenter {

    /**
     * Set from the app_name string on each login attempt, just before the request is built.
     */
    String mFlavor = "";
    private PreLoginViewHandler preLoginViewHandler;

    public PreLoginPresenter(PreLoginViewHandler viewHandler) {
        this.preLoginViewHandler = viewHandler;
    }

    /**
     * The parameters are final because the subscriber below reads them after the reply arrives, to
     * save the email, password, remember flag, zip and store details.
     */
    public void onLoginClick(final LoginModel loginModel, final DryCleanerModel dryCleanerModel) {
        if (AppUtils.isNetworkAvailable(preLoginViewHandler.getContext())) {
            if (validateLogin(loginModel, dryCleanerModel)) {
                AppUtils.showProgressDialog(preLoginViewHandler.getContext());
                JSONObject mainJsonObject = new JSONObject();
                try {
                    mFlavor = preLoginViewHandler.getContext().getString(R.string.app_name);
                    mainJsonObject.put("ReqCode", URLS.LOGIN_REQUEST_CODE);
                    mainJsonObject.put("StoreDCID", dryCleanerModel.getStoreDCID());
                    mainJsonObject.put("CustEmail", loginModel.getEmail());
                    mainJsonObject.put("Password", loginModel.getPassword());
                    // Falls back to an empty string when no device_id has been stored.
                    mainJsonObject.put("DeviceID", SharedPreferenceUtil.getString("device_id", ""));

                    mainJsonObject.put("DeviceType", "Android");
                    mainJsonObject.put("ClearentReady", true);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                RequestBody dataVal = RequestBody.create(MediaType.parse("text/plain"), mainJsonObject.toString());
                // Uses the same loginResponse call and LoginResponse type as the forgot-password
                // screen; LOGIN_REQUEST_CODE in ReqCode marks this request as a login.
                Observable<LoginResponse> responseUserObservable = RestClient.getApiService().loginResponse(dataVal);
                // The network call runs on the io scheduler and every callback on the main thread,
                // so the Snackbar and the activity change run on the UI thread. The progress
                // dialog is stopped in onCompleted after a reply, or in onError.
                responseUserObservable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Subscriber<LoginResponse>() {
                    @Override
                    public void onCompleted() {
                        AppUtils.stopProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        AppUtils.stopProgressDialog();
                        Snackbar.make(preLoginViewHandler.getContentView(), R.string.unexpected_error, Snackbar.LENGTH_LONG).show();
                    }

                    @Override
                    public void onNext(final LoginResponse loginResponse) {
                        if (loginResponse.getRespCode() == URLS.RESPONSE_SUCCESS) {

                            // Values are staged with putValue and then save is called once below,
                            // before the next screen starts, so that screen can read the profile
                            // under these keys.
                            SharedPreferenceUtil.putValue("isLogin", true);
                            SharedPreferenceUtil.putValue("custID", loginResponse.getCustID());
                            SharedPreferenceUtil.putValue("firstName", loginResponse.getFirstName());
                            SharedPreferenceUtil.putValue("lastName", loginResponse.getLastName());
                            SharedPreferenceUtil.putValue("ProcessorFlag", loginResponse.getProcessorFlag());
                            SharedPreferenceUtil.putValue("email", loginModel.getEmail());
                            // The stored password is the result of AppUtils.hashPassword on the
                            // typed value, while the request body above carried the typed value
                            // itself.
                            SharedPreferenceUtil.putValue("password", AppUtils.hashPassword(loginModel.getPassword()));
                            SharedPreferenceUtil.putValue("phone", loginResponse.getPhone());
                            SharedPreferenceUtil.putValue("isRemember", loginModel.isRemember());
                            // zipCode keeps the zip typed on the form, userZipCode keeps the zip
                            // from the customer's address in the reply, and drycleaner_zip keeps
                            // the selected store's zip. The reply's address and the store's
                            // address are dereferenced directly, so both must be non-null on
                            // success.
                            SharedPreferenceUtil.putValue("zipCode", loginModel.getZipCode());
                            SharedPreferenceUtil.putValue("userZipCode", loginResponse.getAddress().getZip());
                            SharedPreferenceUtil.putValue("drycleaner_zip", dryCleanerModel.getAddress().getZip());
                            SharedPreferenceUtil.putValue("storedId", dryCleanerModel.getStoreDCID());
                            SharedPreferenceUtil.putValue("storedLogo", loginResponse.getStoreLogoUrl());
                            SharedPreferenceUtil.putValue("storedName", dryCleanerModel.getName());
                            SharedPreferenceUtil.putValue("cardBrand", loginResponse.getCardBrand());
                            SharedPreferenceUtil.putValue("cardLast4Digit", loginResponse.getCardLast4());
                            SharedPreferenceUtil.putValue("account_type", loginResponse.getAccountType());
                            SharedPreferenceUtil.putValue("allow_referral", loginResponse.isAllowReferral());
                            SharedPreferenceUtil.putValue("address", loginResponse.getAddress().getStreet());
                            SharedPreferenceUtil.putValue("apt", loginResponse.getAddress().getApt());
                            SharedPreferenceUtil.putValue("city", loginResponse.getAddress().getCity());
                            SharedPreferenceUtil.putValue("state", loginResponse.getAddress().getState());
                            SharedPreferenceUtil.putValue("storeToken", loginResponse.getStoreToken());
                            SharedPreferenceUtil.putValue("payment_page_url", loginResponse.getPaymentPageUrl());
                            SharedPreferenceUtil.putValue("query_url", loginResponse.getQueryUrl());
                            SharedPreferenceUtil.putValue("TestToken", loginResponse.isTestToken());
                            SharedPreferenceUtil.putValue("emvVersion", loginResponse.isEMVVersion());
                            SharedPreferenceUtil.putValue("storeDelivery", loginResponse.isStoreDelivery());
                            SharedPreferenceUtil.putValue("allowCreateNew", loginResponse.isAllowCreateNew());
                            SharedPreferenceUtil.putValue("AllowPriceList", loginResponse.isAllowPriceList());
                            SharedPreferenceUtil.putValue("AllowPayment", loginResponse.isAllowPayment());
                            SharedPreferenceUtil.putValue("AllowOnMyWay", loginResponse.isAllowOnMyWay());
                            SharedPreferenceUtil.putValue("HasCardOnFile", loginResponse.isHasCardOnFile());
                            SharedPreferenceUtil.putValue("StoreDeliveryDays", loginResponse.getStoreDeliveryDays());
                            SharedPreferenceUtil.save();
                            // Runs only after save, so the next activity sees the stored login
                            // state.
                            preLoginViewHandler.nextActivityTransation();
                        } else {
                            // For any non-success code, the server's RespMsg is shown as is.
                            Snackbar.make(preLoginViewHandler.getContentView(), loginResponse.getRespMsg(), Snackbar.LENGTH_LONG).show();
                        }
                    }
                });
            }
        } else {
            Snackbar.make(preLoginViewHandler.getContentView(), R.string.no_internet, Snackbar.LENGTH_LONG).show();
        }
    }

    /**
     * Checks in order email presence, email format, password presence, password length and then
     * the store, stopping at the first failure so that one error shows at a time.
     */
    private boolean validateLogin(LoginModel loginModel, DryCleanerModel dryCleanerModel) {
        boolean isValid = false;
        if (TextUtils.isEmpty(loginModel.getEmail())) {
            preLoginViewHandler.setEmailError(R.string.email_not_null);
        } else if (!AppUtils.isValidEmail(loginModel.getEmail())) {
            preLoginViewHandler.setEmailError(R.string.invalid_email);
        } else if (TextUtils.isEmpty(loginModel.getPassword())) {
            preLoginViewHandler.setPasswordError(R.string.password_not_null);
        } else if (!(loginModel.getPassword().length() >= 4)) {
            // A password needs at least 4 characters: abcd passes, abc fails.
            preLoginViewHandler.setPasswordError(R.string.password_not_valid);
        } else if (dryCleanerModel == null) {
            // A null store fails here before any getter on it is called, so the request code in
            // onLoginClick never receives a null dryCleanerModel.
            preLoginViewHandler.setDryCleanerError(R.string.dry_cleaner_not_null);
        } else if (TextUtils.isEmpty(String.valueOf(dryCleanerModel.getStoreDCID()))) {
            preLoginViewHandler.setDryCleanerError(R.string.dry_cleaner_not_null);
        } else {
            isValid = true;
        }
        return isValid;
    }
}
