/*
 * Checks a forgot-password form and, when it passes, posts it as a JSON request and shows the
 * server's reply. onClickSend checks the network first, then calls validateForgotPassword, which
 * reports the first failing field to the view handler; the request is sent only when it returns
 * true. Replies arrive on the main thread. Success shows a dialog whose OK button goes back
 * through the view handler, and any other code shows RespMsg in a Snackbar. The static
 * AppUtils.fromSend flag picks the dialog title and is set to true on OK.
 */
package com.melveza.preLogin.presenter;

import android.content.Context;
import android.content.DialogInterface;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;

import com.melveza.R;
import com.melveza.preLogin.model.DryCleanerModel;
import com.melveza.preLogin.model.ForgotPasswordModel;
import com.melveza.preLogin.viewHandler.ForgotPasswordViewHandler;
import com.melveza.utils.common.AppUtils;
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

public class ForgotPasswordPresenter {

    /**
     * mContext and mFlavor are filled in validateForgotPassword on each call, from the view
     * handler's context and its app_name string, so they hold nothing before the first validation.
     */
    Context mContext;
    String TAG = "Forgot Password presenter";
    String mFlavor = "";
    ForgotPasswordViewHandler forgotPasswordViewHandler;

    public ForgotPasswordPresenter(ForgotPasswordViewHandler viewHandler) {
        this.forgotPasswordViewHandler = viewHandler;
    }

    /**
     * When validation fails nothing more happens here, because the view handler has already shown
     * the field error. Without network, only the no-internet Snackbar is shown.
     */
    public void onClickSend(ForgotPasswordModel forgotPasswordModel, DryCleanerModel dryCleanerModel) {
        if (AppUtils.isNetworkAvailable(forgotPasswordViewHandler.getContext())) {
            if (validateForgotPassword(forgotPasswordModel, dryCleanerModel)) {
                AppUtils.showProgressDialog(forgotPasswordViewHandler.getContext());
                JSONObject mainJsonObject = new JSONObject();
                try {
                    // ReqCode carries the retrieve-password code, while the call below uses the
                    // same loginResponse endpoint that the login screen uses.
                    mainJsonObject.put("ReqCode", URLS.RETRIVE_PASSWORD_REQUEST_CODE);
                    mainJsonObject.put("StoreDCID", dryCleanerModel.getStoreDCID());
                    mainJsonObject.put("FirstName", forgotPasswordModel.getFirstName());
                    mainJsonObject.put("LastName", forgotPasswordModel.getLastName());
                    // Strips parentheses, hyphens and whitespace before parsing, so a 14-character
                    // entry such as (555) 123-4567 becomes 5551234567 and is sent as the number
                    // 5.551234567E9.
                    mainJsonObject.put("Phone", Double.valueOf(forgotPasswordModel.getPhone().replaceAll("[()-]", "").replaceAll("\\s", "")));
                    mainJsonObject.put("CustEmail", forgotPasswordModel.getEmail());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                RequestBody dataVal = RequestBody.create(MediaType.parse("text/plain"), mainJsonObject.toString());
                Observable<LoginResponse> responseUserObservable = RestClient.getApiService().loginResponse(dataVal);
                // subscribeOn moves the network call to the io scheduler, while observeOn delivers
                // every callback on the main thread, which the dialog and Snackbar code below
                // needs.
                responseUserObservable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Subscriber<LoginResponse>() {
                    @Override
                    public void onCompleted() {
                        AppUtils.stopProgressDialog();
                        Log.e(TAG, "onCompleted: ");
                    }

                    @Override
                    public void onError(Throwable e) {
                        AppUtils.stopProgressDialog();
                        Log.e(TAG, "onError: " + e.toString());
                        Snackbar.make(forgotPasswordViewHandler.getContentView(), R.string.unexpected_error, Snackbar.LENGTH_LONG).show();
                    }

                    @Override
                    public void onNext(final LoginResponse loginResponse) {
                        Log.e(TAG, "onNext: " + loginResponse.getRespCode());
                        // On RESPONSE_SUCCESS the server's RespMsg goes into a dialog. For any
                        // other code the same field is shown in a Snackbar below.
                        if (loginResponse.getRespCode() == URLS.RESPONSE_SUCCESS) {

                            AlertDialog.Builder builder = new AlertDialog.Builder(forgotPasswordViewHandler.getContext(), R.style.MyDialogTheme);
                            // fromSend is static and shared across screens. It picks the Account
                            // Created title when true and the forgot_password string otherwise.
                            if (AppUtils.fromSend) {
                                builder.setTitle("Account Created!");
                            }
                            else{
                                builder.setTitle(R.string.forgot_password);
                            }

                            builder.setMessage(loginResponse.getRespMsg());
                            builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Setting the flag before going back means a later success
                                    // dialog shows the Account Created title for as long as the
                                    // flag stays true.
                                    AppUtils.fromSend = true;
                                    forgotPasswordViewHandler.onBackClicked(forgotPasswordViewHandler.getContentView());
                                }
                            });
                            AlertDialog dialog = builder.create();
                            dialog.show();

                        } else {
                            Snackbar.make(forgotPasswordViewHandler.getContentView(), loginResponse.getRespMsg(), Snackbar.LENGTH_LONG).show();
                        }
                    }
                });
            }
        } else {
            Snackbar.make(forgotPasswordViewHandler.getContentView(), R.string.no_internet, Snackbar.LENGTH_LONG).show();
        }
    }

    /**
     * Checks fields in a fixed order and stops at the first failure, so only one error shows at a
     * time: first name, last name, zip code, phone presence, phone length, dry-cleaner name, email
     * presence, email format.
     */
    private boolean validateForgotPassword(ForgotPasswordModel forgotPasswordModel, DryCleanerModel dryCleanerModel) {
        boolean isValid = false;

            Log.e("TAG", "HELLO : " + forgotPasswordModel.getPhone().length());

        mContext=forgotPasswordViewHandler.getContext();
        mFlavor = mContext.getString(R.string.app_name);

        if (TextUtils.isEmpty(forgotPasswordModel.getFirstName())) {
            forgotPasswordViewHandler.showFirstNameError(R.string.first_name_not_null);
        } else if (TextUtils.isEmpty(forgotPasswordModel.getLastName())) {
            forgotPasswordViewHandler.showLastNameError(R.string.last_name_not_null);
        } else if (TextUtils.isEmpty(forgotPasswordModel.getZipCode()) && !(mFlavor.equalsIgnoreCase("Drip Dry Cleaner")
                || mFlavor.equalsIgnoreCase("White Dove Cleaners") || mFlavor.equalsIgnoreCase("Green Dry Cleaners")
                || mFlavor.equalsIgnoreCase("Amazing Dry Cleaners") || mFlavor.equalsIgnoreCase("Simple Dry Cleaners") ||
                mFlavor.equalsIgnoreCase("Cape Cleaners")|| mFlavor.equalsIgnoreCase("The Cleaning Locker")
                || mFlavor.equalsIgnoreCase("Camelot Cleaners") || mFlavor.equalsIgnoreCase("Garmint Cleaners")
                || mFlavor.equalsIgnoreCase("Sir Francis Cleaners") || mFlavor.equalsIgnoreCase("Classic Cleaners and Tailors")
                || mFlavor.equalsIgnoreCase("The Laundry Company") || mFlavor.equalsIgnoreCase("Clean O Rama II")
                || mFlavor.equalsIgnoreCase("Red Cap Cleaning"))) {
            // The zip check is skipped when the app_name string equals one of the listed names,
            // ignoring case, so for those builds an empty zip passes.
            forgotPasswordViewHandler.showZipError(R.string.zip_not_null);

        } else if (TextUtils.isEmpty(forgotPasswordModel.getPhone())) {
            forgotPasswordViewHandler.showPhoneError(R.string.phone_not_null);
        } else if (!(forgotPasswordModel.getPhone().length()==14)) {
            // Requires exactly 14 characters, the length of a formatted entry such as (555)
            // 123-4567; an unformatted 5551234567 has 10 characters and fails here.
            forgotPasswordViewHandler.showPhoneError(R.string.phone_not_validate);
        } else if (TextUtils.isEmpty(dryCleanerModel.getName())) {
            // dryCleanerModel is read here without a null check, so callers must pass a non-null
            // store.
            forgotPasswordViewHandler.showDryCleanerError(R.string.dry_cleaner_not_null);
        } else if (TextUtils.isEmpty(forgotPasswordModel.getEmail())) {
            forgotPasswordViewHandler.showErrorEmail(R.string.email_not_null);
        } else if (!AppUtils.isValidEmail(forgotPasswordModel.getEmail())) {
            forgotPasswordViewHandler.showErrorEmail(R.string.invalid_email);
        } else {
            isValid = true;
        }
        return isValid;
    }

}
