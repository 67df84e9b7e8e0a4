/*
 * Settings screen that edits the password (page 1), the address (page 2) or the card (page 3),
 * chosen by the integer "ScreenType" argument, all in one data-bound layout. onCreateView binds
 * fresh ChangePassword, AddressModel and CardModel objects and the page number. initView then
 * prefills the address and card models from SharedPreferenceUtil. On save, the keyboard is closed,
 * and pages 1 and 2 hand their bound model to SettingPhase2Presenter, while page 3 opens a
 * PaymentFragment instead. The SettingPhase2Handler callbacks either flag one field with a string
 * resource or pop the screen on success. The host activity must implement HomeActivityHandler,
 * because onAttach stores it and initView already uses it.
 */
package com.melveza.home.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.melveza.R;
import com.melveza.databinding.FragmentSettingPhase2Binding;
import com.melveza.home.model.AddressModel;
import com.melveza.home.model.CardModel;
import com.melveza.home.model.ChangePassword;
import com.melveza.home.presenter.SettingPhase2Presenter;
import com.melveza.home.viewHandler.HomeActivityHandler;
import com.melveza.home.viewHandler.SettingPhase2Handler;
import com.melveza.utils.common.AppUtils;
import com.melveza.utils.database.SharedPreferenceUtil;

public class SettingPhase2Fragment extends Fragment implements SettingPhase2Handler {

    /**
     * Host activity, cast from the Context in onAttach; it supplies the reveal animation, fragment
     * navigation, back press and the view used to close the keyboard.
     */
    HomeActivityHandler homeActivityHandler;
    /**
     * Created in onCreateView; it owns the page number and the three models that the save and
     * error methods read, so it must exist before initView runs.
     */
    FragmentSettingPhase2Binding settingPhase2Binding;
    /**
     * Built in initView with this fragment as its SettingPhase2Handler; onClickOfSave calls it
     * only for pages 1 and 2.
     */
    SettingPhase2Presenter settingPhase2Presenter;
    String transactionId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        settingPhase2Binding = DataBindingUtil.inflate(inflater, R.layout.fragment_setting_phase2, container, false);
        // Page 1 is password, 2 is address and 3 is card; a missing key gives 0 from getInt, which
        // matches no case in onClickOfSave.
        settingPhase2Binding.setPageNo(getArguments().getInt("ScreenType"));
        settingPhase2Binding.setChangePassword(new ChangePassword());
        settingPhase2Binding.setAddressModel(new AddressModel());
        settingPhase2Binding.setCardModel(new CardModel());
        settingPhase2Binding.setSettingHandler(this);
        // Runs after the models are set, because the prefill methods write into the AddressModel
        // and CardModel returned by the binding getters.
        initView();

        return settingPhase2Binding.getRoot();
    }

    @Override
    public void initView() {
        homeActivityHandler.revelAnimation(settingPhase2Binding.getRoot());
        settingPhase2Presenter = new SettingPhase2Presenter(this);
        setAddressData();
        setCardData();
        setHasOptionsMenu(true);

        if (getArguments().getInt("ScreenType") == 3) {
            settingPhase2Binding.btnSave.setText(getResources().getString(R.string.update_card));
            addPayerId();

            // Inserts the separator after the first four characters of the expiry date
            settingPhase2Binding.edtExpiryDate.addTextChangedListener(new TextWatcher() {
                // Length before each edit, so onTextChanged can tell typing forward from deleting.
                int prevLength;

                @Override
                public void beforeTextChanged(CharSequence s, int start,
                                              int count, int after) {
                    prevLength = s.length();
                }

                @Override
                public void onTextChanged(CharSequence s, int start,
                                          int before, int count) {
                    // Fires only when the text grows from 3 to 4 characters: typing the fourth
                    // digit after 123 gives 1234-, with the cursor at 5 after the dash. Deleting
                    // from 1234- back to 1234 starts from length 5, so no dash is added again. The
                    // nested change made by setText sees a new length of 5, so it does not repeat.
                    // Pasting four characters into an empty field starts from 0 and gets no dash.
                    if (s.length() == 4 && prevLength == 3) {
                        settingPhase2Binding.edtExpiryDate.setText(s + "-");
                        settingPhase2Binding.edtExpiryDate.setSelection(5);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        }
    }

    @Override
    public FrameLayout getContentView() {
        return settingPhase2Binding.settingPhaseContent;
    }

    @Override
    public Context getContext() {
        return super.getContext();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // onAttach runs before onCreateView, so the stored host is ready when initView uses it.
        try {
            homeActivityHandler = (HomeActivityHandler) context;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClickOfSave(View v) {
        // The keyboard is closed before any of the save paths runs.
        AppUtils.closeKeyBoard(getContext(), homeActivityHandler.getContentView());
        switch (settingPhase2Binding.getPageNo()) {
            case 1:
                settingPhase2Presenter.onChangePasswordSave(settingPhase2Binding.getChangePassword());
                break;
            case 2:
                settingPhase2Presenter.onAddressSave(settingPhase2Binding.getAddressModel());
                break;
            case 3:

                // The card page skips the presenter and puts PaymentFragment on the back stack,
                // with amountToPaid 0.01 and isUpdatePayment 0 in its arguments.
                Bundle b = new Bundle();
                b.putDouble("amountToPaid", Double.parseDouble("0.01"));
                b.putInt("isUpdatePayment", 0);

                homeActivityHandler.addFragment(new PaymentFragment(), R.string.create_card, true, b);

                break;
        }
    }

    @Override
    public void onSuccess(String msg) {
        // The message is ignored; success only pops this screen through the host.
        homeActivityHandler.pressBack();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Called because initView calls setHasOptionsMenu(true); these four items stay hidden
        // while this page is shown.
        menu.findItem(R.id.menu_edit).setVisible(false);
        menu.findItem(R.id.menu_contact).setVisible(false);
        menu.findItem(R.id.menu_done).setVisible(false);
        menu.findItem(R.id.menu_delete).setVisible(false);
        super.onPrepareOptionsMenu(menu);
    }

    /**
     * Each error setter focuses its field first, then shows the text of the given string resource
     * id as that field's error.
     */
    @Override
    public void setOldPasswordError(int message) {
        settingPhase2Binding.edtOldPassword.requestFocus();
        settingPhase2Binding.edtOldPassword.setError(getString(message));
    }

    @Override
    public void setNewPasswordError(int message) {
        settingPhase2Binding.edtNewPassword.requestFocus();
        settingPhase2Binding.edtNewPassword.setError(getString(message));
    }

    @Override
    public void setConfmPasswordError(int message) {
        settingPhase2Binding.edtConfirmPassword.requestFocus();
        settingPhase2Binding.edtConfirmPassword.setError(getString(message));
    }

    @Override
    public void setFirstNameError(int message) {
        settingPhase2Binding.edtFirstName.requestFocus();
        settingPhase2Binding.edtFirstName.setError(getString(message));
    }

    @Override
    public void setLastNameError(int message) {
        settingPhase2Binding.edtLastName.requestFocus();
        settingPhase2Binding.edtLastName.setError(getString(message));
    }

    @Override
    public void setAddressError(int message) {
        settingPhase2Binding.edtAddress.requestFocus();
        settingPhase2Binding.edtAddress.setError(getString(message));
    }

    @Override
    public void setAptError(int message) {
        settingPhase2Binding.edtApt.requestFocus();
        settingPhase2Binding.edtApt.setError(getString(message));
    }

    @Override
    public void setCityError(int message) {
        settingPhase2Binding.edtCity.requestFocus();
        settingPhase2Binding.edtCity.setError(getString(message));
    }

    @Override
    public void setStateError(int message) {
        settingPhase2Binding.edtState.requestFocus();
        settingPhase2Binding.edtState.setError(getString(message));
    }

    @Override
    public void setZipError(int message) {
        settingPhase2Binding.edtZip.requestFocus();
        settingPhase2Binding.edtZip.setError(getString(message));
    }

    @Override
    public void setCardLastDigitError(int message) {
        settingPhase2Binding.edtCardLastDigit.requestFocus();
        settingPhase2Binding.edtCardLastDigit.setError(getString(message));
    }

    @Override
    public void setCardBrandError(int message) {
        settingPhase2Binding.edtCardBrand.requestFocus();
        settingPhase2Binding.edtCardBrand.setError(getString(message));
    }

    @Override
    public void setExpiryDateError(int message) {
        settingPhase2Binding.edtExpiryDate.requestFocus();
        settingPhase2Binding.edtExpiryDate.setError(getString(message));
    }

    private void setAddressData() {
        // Prefills the bound address from saved preferences, with an empty string for any missing
        // key; the zip is read from the userZipCode key.
        settingPhase2Binding.getAddressModel().setFirstName(SharedPreferenceUtil.getString("firstName", ""));
        settingPhase2Binding.getAddressModel().setLastName(SharedPreferenceUtil.getString("lastName", ""));
        settingPhase2Binding.getAddressModel().setAddress(SharedPreferenceUtil.getString("address", ""));
        settingPhase2Binding.getAddressModel().setApt(SharedPreferenceUtil.getString("apt", ""));
        settingPhase2Binding.getAddressModel().setPhone(SharedPreferenceUtil.getString("phone", ""));
        settingPhase2Binding.getAddressModel().setCity(SharedPreferenceUtil.getString("city", ""));
        settingPhase2Binding.getAddressModel().setState(SharedPreferenceUtil.getString("state", ""));
        settingPhase2Binding.getAddressModel().setZip(SharedPreferenceUtil.getString("userZipCode", ""));
    }

    private void setCardData() {
        // Restores only the saved last four digits and card brand, each defaulting to an empty
        // string.
        settingPhase2Binding.getCardModel().setCardLastDigit(SharedPreferenceUtil.getString("cardLast4Digit", ""));
        settingPhase2Binding.getCardModel().setCardbrand(SharedPreferenceUtil.getString("cardBrand", ""));
    }

    private void addPayerId() {
    }
}
