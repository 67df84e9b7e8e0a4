/*
 * Collects a user's details for a password reset, prefilled from SharedPreferenceUtil, and passes
 * them with the chosen dry cleaner to ForgotPasswordPresenter; the show...Error methods focus a
 * field and show a Snackbar. The app_name string decides how a dry cleaner is picked. For the
 * fourteen Sample Store names, the zip and dry cleaner rows are hidden and a store picker opens at
 * once; other names search by zip and text. The chosen dry cleaner comes back from
 * SelectDryCleanerFragment through onActivityResult. The toVisit argument sets both the back label
 * and what back does.
 */
package com.melveza.preLogin.view;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.melveza.R;
import com.melveza.databinding.FragmentForgotPasswordBinding;
import com.melveza.preLogin.model.Address;
import com.melveza.preLogin.model.DryCleanerModel;
import com.melveza.preLogin.model.ForgotPasswordModel;
import com.melveza.preLogin.presenter.ForgotPasswordPresenter;
import com.melveza.preLogin.viewHandler.ForgotPasswordViewHandler;
import com.melveza.utils.common.AppUtils;
import com.melveza.utils.database.SharedPreferenceUtil;

public class ForgotPasswordFragment extends Fragment implements ForgotPasswordViewHandler {

    FragmentForgotPasswordBinding fragmentForgotPasswordBinding;
    /**
     * Bound to the layout in onCreateView and handed unchanged to the presenter on each send.
     */
    ForgotPasswordModel forgotPasswordModel = new ForgotPasswordModel();
    /**
     * Starts empty. initView fills it from stored preferences for store flavors, and
     * onActivityResult replaces the whole object with the one picked in the dialog.
     */
    DryCleanerModel dryCleanerModel = new DryCleanerModel();
    boolean backToLogin = false;
    Address addressModel = new Address();
    /**
     * Holds the app_name string, compared case-insensitively against the store names to choose the
     * store-button layout.
     */
    String mFlavor = "";
    Context mContext;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent; the returned root is attached by the fragment manager.
        fragmentForgotPasswordBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_forgot_password, null, false);
        fragmentForgotPasswordBinding.setForgotPasswordViewHandler(this);
        // initView runs before the model is bound, so the stored values it sets are already
        // present when the layout first reads forgotPasswordModel.
        initView();
        fragmentForgotPasswordBinding.setForgotPasswordModel(forgotPasswordModel);
        return fragmentForgotPasswordBinding.getRoot();
    }

    @Override
    public void initView() {
        mContext = getContext();
        mFlavor = mContext.getString(R.string.app_name);
        // A toVisit of 1 labels the back link Main and any other value labels it Login;
        // onBackClicked branches on the same argument.
        if (getArguments().getInt("toVisit") == 1) {
            fragmentForgotPasswordBinding.backTo.setText("Main");
        } else {
            fragmentForgotPasswordBinding.backTo.setText("Login");
        }
        // Each field falls back to an empty string when nothing is stored.
        forgotPasswordModel.setEmail(SharedPreferenceUtil.getString("email", ""));
        forgotPasswordModel.setZipCode(SharedPreferenceUtil.getString("drycleaner_zip", ""));
        forgotPasswordModel.setFirstName(SharedPreferenceUtil.getString("firstName", ""));
        forgotPasswordModel.setLastName(SharedPreferenceUtil.getString("lastName", ""));
        forgotPasswordModel.setPhone(SharedPreferenceUtil.getString("phone", ""));
        AppUtils.bindPhoneWatcher(fragmentForgotPasswordBinding.edtPhoneNumber);
        if (mFlavor.equalsIgnoreCase("Sample Store 1") || mFlavor.equalsIgnoreCase("Sample Store 2") || mFlavor.equalsIgnoreCase("Sample Store 3") || mFlavor.equalsIgnoreCase("Sample Store 4") ||
                mFlavor.equalsIgnoreCase("Sample Store 5") || mFlavor.equalsIgnoreCase("Sample Store 6") || mFlavor.equalsIgnoreCase("Sample Store 7") || mFlavor.equalsIgnoreCase("Sample Store 8") ||
                mFlavor.equalsIgnoreCase("Sample Store 9") || mFlavor.equalsIgnoreCase("Sample Store 10") || mFlavor.equalsIgnoreCase("Sample Store 11") || mFlavor.equalsIgnoreCase("Sample Store 12") || mFlavor.equalsIgnoreCase("Sample Store 13") || mFlavor.equalsIgnoreCase("Sample Store 14")) {
            // For store flavors the store picker opens straight away, or a no-internet Snackbar
            // appears. The view argument is ignored by onSelectStore.
            onSelectStore(getContentView());
            if (!SharedPreferenceUtil.getString("storedName", "").isEmpty()) {
                dryCleanerModel.setName(SharedPreferenceUtil.getString("storedName", ""));
            }
            // A stored id of -1, which is also the default when the key is absent, leaves the
            // model's id unset.
            if (SharedPreferenceUtil.getInt("storedId", -1) != -1) {
                dryCleanerModel.setStoreDCID(SharedPreferenceUtil.getInt("storedId", 0));
            }
            if (!SharedPreferenceUtil.getString("drycleaner_zip", "").isEmpty()) {
                Address address = new Address();
                address.setZip(SharedPreferenceUtil.getString("drycleaner_zip", ""));
                dryCleanerModel.setAddress(address);
            }
            // Shows Select a Store when no store name was saved.
            fragmentForgotPasswordBinding.fpSelectStore.setText(SharedPreferenceUtil.getString("storedName", "Select a Store"));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mContext = getContext();
        mFlavor = mContext.getString(R.string.app_name);
        // Visibility is reset on every resume. Store flavors show only the store-button row, and
        // all other flavors show the zip and dry cleaner rows instead.
        if (mFlavor.equalsIgnoreCase("Sample Store 1") || mFlavor.equalsIgnoreCase("Sample Store 2") || mFlavor.equalsIgnoreCase("Sample Store 3") || mFlavor.equalsIgnoreCase("Sample Store 4") ||
                mFlavor.equalsIgnoreCase("Sample Store 5") || mFlavor.equalsIgnoreCase("Sample Store 6") || mFlavor.equalsIgnoreCase("Sample Store 7") || mFlavor.equalsIgnoreCase("Sample Store 8") ||
                mFlavor.equalsIgnoreCase("Sample Store 9") || mFlavor.equalsIgnoreCase("Sample Store 10") || mFlavor.equalsIgnoreCase("Sample Store 11") || mFlavor.equalsIgnoreCase("Sample Store 12")
                || mFlavor.equalsIgnoreCase("Sample Store 13") || mFlavor.equalsIgnoreCase("Sample Store 14")) {
            fragmentForgotPasswordBinding.llfpZip.setVisibility(View.GONE);
            fragmentForgotPasswordBinding.llfpDryCleaner.setVisibility(View.GONE);
            fragmentForgotPasswordBinding.llfpBtnDryCleaner.setVisibility(View.VISIBLE);
        } else {
            fragmentForgotPasswordBinding.llfpZip.setVisibility(View.VISIBLE);
            fragmentForgotPasswordBinding.llfpDryCleaner.setVisibility(View.VISIBLE);
            fragmentForgotPasswordBinding.llfpBtnDryCleaner.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSendClick(View view) {
        // A new presenter is made on each click and receives this fragment as its view handler.
        ForgotPasswordPresenter forgotPasswordPresenter = new ForgotPasswordPresenter(this);
        forgotPasswordPresenter.onClickSend(forgotPasswordModel, dryCleanerModel);
    }

    @Override
    public void onBackClicked(View view) {
        // Any exception during navigation is only printed, so the click does not propagate it.
        try {
            // With toVisit 1, a set AppUtils.fromSend flag is cleared and the back stack popped;
            // otherwise the whole activity finishes. Any other toVisit value just pops the back
            // stack.
            if (getArguments().getInt("toVisit") == 1) {
                if (AppUtils.fromSend) {
                    AppUtils.fromSend = false;
                    getActivity().getSupportFragmentManager().popBackStack();
                } else {
                    getActivity().finish();
                }
            } else {
                getActivity().getSupportFragmentManager().popBackStack();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void showFirstNameError(int errorResource) {
        // Every error handler follows the same pattern: it moves focus to the matching field, then
        // shows the message as a long Snackbar on the content frame.
        fragmentForgotPasswordBinding.edtFirstName.requestFocus();
        Snackbar.make(getContentView(), errorResource, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void showLastNameError(int errorResource) {
        fragmentForgotPasswordBinding.edtLastName.requestFocus();
        Snackbar.make(getContentView(), errorResource, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void showZipError(int errorResource) {
        fragmentForgotPasswordBinding.edtZip.requestFocus();
        Snackbar.make(getContentView(), errorResource, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void showPhoneError(int errorResource) {
        fragmentForgotPasswordBinding.edtPhoneNumber.requestFocus();
        Snackbar.make(getContentView(), errorResource, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void showDryCleanerError(int errorResource) {
        fragmentForgotPasswordBinding.edtSelectDryCleaner.requestFocus();
        Snackbar.make(getContentView(), errorResource, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void showErrorEmail(int errorResource) {
        fragmentForgotPasswordBinding.edtEmail.requestFocus();
        Snackbar.make(getContentView(), errorResource, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void onSelectDryCleaner(View view) {
        // Requires network and non-empty search text. The zip text and search text reach the
        // dialog as Zip and zipTxt. Empty search text shows ziptxt_enter_first and focuses the zip
        // field.
        if (AppUtils.isNetworkAvailable(getContext())) {
            if (!TextUtils.isEmpty(fragmentForgotPasswordBinding.edtSelectDryCleaner.getText())) {
                SelectDryCleanerFragment selectDryCleanerFragment = new SelectDryCleanerFragment();
                Bundle args = new Bundle();
                args.putString("Zip", fragmentForgotPasswordBinding.edtZip.getText().toString());
                args.putString("zipTxt", fragmentForgotPasswordBinding.edtSelectDryCleaner.getText().toString());
                selectDryCleanerFragment.setArguments(args);
                // Targeting this fragment routes the dialog's result to onActivityResult below.
                // That method ignores the code 1001 and reacts only to a DryCleanerValue extra.
                selectDryCleanerFragment.setTargetFragment(this, 1001);
                selectDryCleanerFragment.show(getActivity().getSupportFragmentManager(), getString(R.string.select_dry_cleaner));
            } else {
                showZipError(R.string.ziptxt_enter_first);
            }
        } else {
            Snackbar.make(getContentView(), R.string.no_internet, Snackbar.LENGTH_LONG).show();
        }
    }

    @Override
    public void onSelectStore(View view) {
        if (AppUtils.isNetworkAvailable(getContext())) {
            // Unlike onSelectDryCleaner, no arguments are set, so the dialog gets neither a zip
            // nor search text.
            SelectDryCleanerFragment selectDryCleanerFragment = new SelectDryCleanerFragment();
            selectDryCleanerFragment.setTargetFragment(this, 1001);
            selectDryCleanerFragment.show(getActivity().getSupportFragmentManager(), getString(R.string.select_dry_cleaner));
        } else {
            Snackbar.make(getContentView(), R.string.no_internet, Snackbar.LENGTH_LONG).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results carrying a DryCleanerValue extra are used; requestCode and resultCode are
        // not checked.
        if (data.hasExtra("DryCleanerValue")) {
            // The deserialized model replaces the old one, so values loaded from preferences in
            // initView no longer apply.
            dryCleanerModel = (DryCleanerModel) data.getSerializableExtra("DryCleanerValue");
            fragmentForgotPasswordBinding.setDryCleanerModel(dryCleanerModel);
            if (mFlavor.equalsIgnoreCase("Sample Store 1") || mFlavor.equalsIgnoreCase("Sample Store 2") || mFlavor.equalsIgnoreCase("Sample Store 3") || mFlavor.equalsIgnoreCase("Sample Store 4") ||
                    mFlavor.equalsIgnoreCase("Sample Store 5") || mFlavor.equalsIgnoreCase("Sample Store 6") || mFlavor.equalsIgnoreCase("Sample Store 7") || mFlavor.equalsIgnoreCase("Sample Store 8") ||
                    mFlavor.equalsIgnoreCase("Sample Store 9") || mFlavor.equalsIgnoreCase("Sample Store 10") || mFlavor.equalsIgnoreCase("Sample Store 11") || mFlavor.equalsIgnoreCase("Sample Store 12")
                    || mFlavor.equalsIgnoreCase("Sample Store 13") || mFlavor.equalsIgnoreCase("Sample Store 14"))
                fragmentForgotPasswordBinding.fpSelectStore.setText(dryCleanerModel.getName());
            // Clears any error mark left on the dry cleaner field now that a choice exists.
            fragmentForgotPasswordBinding.edtSelectDryCleaner.setError(null);
        }
    }

    @Override
    public Context getContext() {
        return super.getContext();
    }

    @Override
    public FrameLayout getContentView() {
        // Snackbars and the initial store picker anchor on this frame, which exists only once
        // onCreateView has created the binding.
        return fragmentForgotPasswordBinding.forgotPasswordContent;
    }
}
