/*
 * Drives the registration screen: it checks a referral code with the server, validates the form,
 * sends a new-account request and, on success, stores the returned account data in
 * SharedPreferenceUtil before moving to the next screen. Callers start with onValidRefferalCode
 * when a referral code must be checked first, which calls onClickRegister after a successful
 * check, or call onClickRegister directly. Both requests run on an IO thread, and their results
 * come back on the main thread. Every outcome (no network, failed validation, server rejection,
 * network error) is reported through the RegistrationViewHandler as a Snackbar or a field error.
 */
package com.melveza.preLogin.presenter;

import android.os.Handler;
import android.support.design.widget.Snackbar;
import android.text.TextUtils;
import android.util.Log;

import com.melveza.R;
import com.melveza.preLogin.model.DryCleanerModel;
import com.melveza.preLogin.model.RegisterModel;
import com.melveza.preLogin.viewHandler.RegistrationViewHandler;
import com.melveza.utils.common.AppUtils;
import com.melveza.utils.database.SharedPreferenceUtil;
import com.melveza.utils.rest.RestClient;
import com.melveza.utils.rest.URLS;
import com.melveza.utils.rest.respose.LoginResponse;
import com.melveza.utils.rest.respose.RefferalCodeVerifyResponse;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RegisterPresenter {

    private static final String TAG = "Registration Presenter";
    /**
     * The only link to the UI: it supplies the Context, the content view that Snackbars attach to,
     * the per-field error setters and the move to the next screen.
     */
    private RegistrationViewHandler registrationViewHandler;

    public RegisterPresenter(RegistrationViewHandler registrationViewHandler) {
        this.registrationViewHandler = registrationViewHandler;
    }

    /**
     * Sends the referral code alone to the server and, only if the reply code equals
     * URLS.RESPONSE_SUCCESS, goes on to onClickRegister with the same models. The form itself is
     * not validated here; validation happens inside onClickRegister.
     */
    public void onValidRefferalCode(final RegisterModel registerModel, final DryCleanerModel dryCleanerModel){
        if (AppUtils.isNetworkAvailable(registrationViewHandler.getContext())){
            AppUtils.showProgressDialog(registrationViewHandler.getContext());

            JSONObject mainJsonObject = new JSONObject();
            try {
                mainJsonObject.put("ReqCode", URLS.REFER_CODE_VERIFY_REQUEST);
                mainJsonObject.put("ReferralCode",registerModel.getReferralCode());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The JSON is sent as a text/plain string body. If a put throws JSONException, the
            // stack trace is printed and the request still goes out with whatever keys were
            // already set.
            RequestBody dataVal = RequestBody.create(MediaType.parse("text/plain"),mainJsonObject.toString());

            Observable<RefferalCodeVerifyResponse> responseUserObservable = RestClient.getApiService().verifyReffralCodeResponse(dataVal);
            // subscribeOn moves the network call onto the IO scheduler, and observeOn delivers the
            // callbacks on the main thread, which the progress dialog and Snackbar calls below
            // require.
            responseUserObservable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Subscriber<RefferalCodeVerifyResponse>() {
                @Override
                public void onCompleted() {
                    AppUtils.stopProgressDialog();
                    Log.e(TAG, "onCompleted: ");
                }

                @Override
                public void onError(Throwable e) {
                    // The dialog must also be stopped here, because onCompleted is not called
                    // after an error.
                    AppUtils.stopProgressDialog();
                    Log.e(TAG, "onError: "+e.toString());
                    Snackbar.make(registrationViewHandler.getContentView(),R.string.unexpected_error,Snackbar.LENGTH_LONG).show();
                }

                @Override
                public void onNext(RefferalCodeVerifyResponse refferalCodeVerifyResponse) {
                    Log.e(TAG, "onNext: "+refferalCodeVerifyResponse.getRespCode());
                    // Any code other than the success code shows the server's own message, and
                    // registration does not start.
                    if (refferalCodeVerifyResponse.getRespCode() == URLS.RESPONSE_SUCCESS){

                        // The Handler is created inside onNext, which runs on the main thread, so
                        // the Runnable also runs there. The 500 ms delay lets this subscriber's
                        // onCompleted, which stops the progress dialog, run before onClickRegister
                        // shows its own dialog.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                onClickRegister(registerModel,dryCleanerModel);
                            }
                        }, 500);

                    }else
                        Snackbar.make(registrationViewHandler.getContentView(), refferalCodeVerifyResponse.getRespMsg(), Snackbar.LENGTH_LONG).show();
                }
            });
        }
        else
            Snackbar.make(registrationViewHandler.getContentView(), R.string.no_internet,Snackbar.LENGTH_LONG).show();

    }
    /**
     * Validates the form and, if every check passes, posts a new-account request built from the
     * form, the chosen store's StoreDCID and the saved device ID. On success it saves the returned
     * account into SharedPreferenceUtil and tells the view to move on. When offline it only shows
     * a Snackbar; when validation fails, validateRegister has already set a field error.
     */
    public void onClickRegister(final RegisterModel registerModel, DryCleanerModel dryCleanerModel) {

        if (AppUtils.isNetworkAvailable(registrationViewHandler.getContext())){


            // Validation runs before the progress dialog is shown, so a rejected form never leaves
            // a dialog open.
            if (validateRegister(registerModel, dryCleanerModel)) {
                AppUtils.showProgressDialog(registrationViewHandler.getContext());

                JSONObject mainJsonObject = new JSONObject();
                try {
                    mainJsonObject.put("ReqCode", URLS.NEW_ACCOUNT_REQUEST);
                    mainJsonObject.put("StoreDCID",dryCleanerModel.getStoreDCID());
                    mainJsonObject.put("FirstName",registerModel.getFirstName());
                    mainJsonObject.put("LastName",registerModel.getLastName());
                    // Strips parentheses, hyphens and whitespace, then parses the digits as a
                    // Double. For example "(555) 123-4567" becomes "5551234567", which is sent as
                    // the number 5.551234567E9.
                    mainJsonObject.put("Phone",Double.valueOf(registerModel.getPhone().replaceAll("[()-]","").replaceAll("\\s","")));
                    mainJsonObject.put("CustEmail",registerModel.getEmail());
                    mainJsonObject.put("Password",registerModel.getPassword());
                    mainJsonObject.put("Address",registerModel.getAddress());
                    mainJsonObject.put("Apt",registerModel.getApt());
                    mainJsonObject.put("City",registerModel.getCity());
                    mainJsonObject.put("State",registerModel.getState());
                    mainJsonObject.put("Zip",registerModel.getZip());
                    mainJsonObject.put("ReferralCode",registerModel.getReferralCode());
                    // Falls back to an empty string when no "device_id" preference has been stored
                    // yet.
                    mainJsonObject.put("DeviceID", SharedPreferenceUtil.getString("device_id",""));
                    mainJsonObject.put("DeviceType","Android");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                RequestBody dataVal = RequestBody.create(MediaType.parse("text/plain"),mainJsonObject.toString());

                // The new-account request goes through the loginResponse endpoint, and its reply
                // is read as a LoginResponse, the same type whose fields are saved below.
                Observable<LoginResponse> responseUserObservable = RestClient.getApiService().loginResponse(dataVal);
                responseUserObservable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Subscriber<LoginResponse>() {
                    @Override
                    public void onCompleted() {
                        AppUtils.stopProgressDialog();
                        Log.e(TAG, "onCompleted: ");
                    }

                    @Override
                    public void onError(Throwable e) {
                        AppUtils.stopProgressDialog();
                        Log.e(TAG, "onError: "+e.toString());
                        Snackbar.make(registrationViewHandler.getContentView(),R.string.unexpected_error,Snackbar.LENGTH_LONG).show();
                    }

                    @Override
                    public void onNext(LoginResponse loginResponse) {
                        Log.e(TAG, "onNext: ");

                        Log.e(TAG, "onNext: "+loginResponse.getRespCode());
                        Log.e(TAG, "onNext: "+loginResponse.getRespMsg());
                        if (loginResponse.getRespCode() == URLS.RESPONSE_SUCCESS) {
                            // A successful reply marks the user as logged in and remembered, and
                            // caches the account, store, card, address and feature flags for later
                            // screens. Most values come from the response; email, password, the
                            // store ID, name and zip, and "zipCode" come from the local models.
                            SharedPreferenceUtil.putValue("isLogin",true);
                            SharedPreferenceUtil.putValue("custID",loginResponse.getCustID());
                            SharedPreferenceUtil.putValue("firstName",loginResponse.getFirstName());
                            SharedPreferenceUtil.putValue("lastName",loginResponse.getLastName());
                            SharedPreferenceUtil.putValue("email",registerModel.getEmail());
                            // The password is stored as the output of AppUtils.hashPassword, not
                            // as the text the user typed.
                            SharedPreferenceUtil.putValue("password",AppUtils.hashPassword(registerModel.getPassword()));
                            SharedPreferenceUtil.putValue("phone",loginResponse.getPhone());
                            SharedPreferenceUtil.putValue("storedId",dryCleanerModel.getStoreDCID());
                            SharedPreferenceUtil.putValue("storedLogo",loginResponse.getStoreLogoUrl());
                            // This is the zip of the selected store's address, kept separate from
                            // the user's own zip saved as "userZipCode".
                            SharedPreferenceUtil.putValue("drycleaner_zip",dryCleanerModel.getAddress().getZip());
                            SharedPreferenceUtil.putValue("storedName",dryCleanerModel.getName());
                            SharedPreferenceUtil.putValue("cardBrand",loginResponse.getCardBrand());
                            SharedPreferenceUtil.putValue("cardLast4Digit",loginResponse.getCardLast4());
                            SharedPreferenceUtil.putValue("account_type",loginResponse.getAccountType());
                            SharedPreferenceUtil.putValue("allow_referral",loginResponse.isAllowReferral());
                            SharedPreferenceUtil.putValue("isRemember",true);
                            SharedPreferenceUtil.putValue("zipCode",registerModel.getDryCleanerZip());
                            /*custom zip code*/
                            SharedPreferenceUtil.putValue("userZipCode",loginResponse.getAddress().getZip());
                            SharedPreferenceUtil.putValue("address",loginResponse.getAddress().getStreet());
                            SharedPreferenceUtil.putValue("apt",loginResponse.getAddress().getApt());
                            SharedPreferenceUtil.putValue("city",loginResponse.getAddress().getCity());
                            SharedPreferenceUtil.putValue("state",loginResponse.getAddress().getState());
                            SharedPreferenceUtil.putValue("storeToken",loginResponse.getStoreToken());
                            SharedPreferenceUtil.putValue("payment_page_url",loginResponse.getPaymentPageUrl());
                            SharedPreferenceUtil.putValue("query_url",loginResponse.getQueryUrl());
                            SharedPreferenceUtil.putValue("TestToken",loginResponse.isTestToken());
                            SharedPreferenceUtil.putValue("emvVersion",loginResponse.isEMVVersion());
                            SharedPreferenceUtil.putValue("storeDelivery",loginResponse.isStoreDelivery());
                            SharedPreferenceUtil.putValue("allowCreateNew",loginResponse.isAllowCreateNew());
                            SharedPreferenceUtil.putValue("HasCardOnFile",loginResponse.isHasCardOnFile());
                            // Values are saved before the transition, so the next screen can read
                            // them.
                            SharedPreferenceUtil.save();
                            registrationViewHandler.moveToNextTransition();
                        } else
                            Snackbar.make(registrationViewHandler.getContentView(), loginResponse.getRespMsg(), Snackbar.LENGTH_LONG).show();
                    }
                });


            }
        }else {
            Snackbar.make(registrationViewHandler.getContentView(), R.string.no_internet,Snackbar.LENGTH_LONG).show();
        }
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure, so each attempt flags
     * exactly one field and returns false. It returns true only when every check passes.
     */
    private boolean validateRegister(RegisterModel registerModel, DryCleanerModel dryCleanerModel) {

        if (TextUtils.isEmpty(registerModel.getFirstName())) {
            registrationViewHandler.setFirstNameError(R.string.first_name_not_null);
            return false;
        }
        else if (TextUtils.isEmpty(registerModel.getLastName())) {
            registrationViewHandler.setLastNameError(R.string.last_name_not_null);
            return false;
        }
        else if (TextUtils.isEmpty(registerModel.getAddress())) {
            registrationViewHandler.setAddressError(R.string.address_not_null);
            return false;
        }
        else if (TextUtils.isEmpty(registerModel.getCity())) {
            registrationViewHandler.setCityError(R.string.city_not_null);
            return false;
        }
        else if (TextUtils.isEmpty(registerModel.getState())) {
            registrationViewHandler.setStateError(R.string.state_not_null);
            return false;
        }
        else if (TextUtils.isEmpty(registerModel.getZip())) {
            registrationViewHandler.setZipError(R.string.zip_not_null);
            return false;
        }
        else if(TextUtils.isEmpty(registerModel.getPhone())){
            registrationViewHandler.setPhoneError(R.string.phone_not_null);
            return false;
        }
        else if(registerModel.getPhone().length()!=14){
            registrationViewHandler.setPhoneError(R.string.phone_not_validate);
            return false;
        }
        else if (TextUtils.isEmpty(String.valueOf(dryCleanerModel.getStoreDCID()))) {
            registrationViewHandler.setDryCleanerError(R.string.dry_cleaner_not_null);
            return false;
        }
        else if (TextUtils.isEmpty(registerModel.getEmail())) {
            registrationViewHandler.setEmailError(R.string.email_not_null);
            return false;
        }
        else if (!AppUtils.isValidEmail(registerModel.getEmail())) {
            registrationViewHandler.setEmailError(R.string.invalid_email);
            return false;
        }
        else if (TextUtils.isEmpty(registerModel.getPassword())) {
            registrationViewHandler.setPasswordError(R.string.password_not_null);
            return false;
        }
        else if(registerModel.getPassword().length()<4) {
            registrationViewHandler.setPasswordError(R.string.password_not_valid);
            return false;
        }
        else if (TextUtils.isEmpty(registerModel.getConfPassword())) {
            registrationViewHandler.setConfPasswordError(R.string.conf_password_not_null);
            return false;
        }
        else if (!registerModel.getConfPassword().equals(registerModel.getPassword())) {
            registrationViewHandler.setConfPasswordError(R.string.invalid_conf_password);
            return false;
        }
        return true;
    }

}
