/*
 * Drives the pre-login screen: it inflates the login layout into the base activity's content area,
 * restores saved credentials and store choice through SharedPreferenceUtil, and either shows the
 * login form or opens the forgot-password, register or theme fragment, depending on the
 * FRAGMENT_TO_VISIT intent extra. The activity is the PreLoginViewHandler for its binding and for
 * SelectDryCleanerFragment, so it receives clicks and the chosen dry cleaner. It passes login to a
 * PreLoginPresenter, which answers through the set*Error methods or nextActivityTransation. The
 * app_name string selects a flavor, and a fixed list of flavor names uses a single store button
 * instead of the zip and dry-cleaner fields.
 */
package com.melveza.preLogin.view;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.melveza.R;
import com.melveza.base.BaseActivity;
import com.melveza.databinding.ActivityPreLoginBinding;
import com.melveza.home.view.HomeActivity;
import com.melveza.preLogin.model.Address;
import com.melveza.preLogin.model.DryCleanerModel;
import com.melveza.preLogin.model.LoginModel;
import com.melveza.preLogin.presenter.PreLoginPresenter;
import com.melveza.preLogin.viewHandler.PreLoginViewHandler;
import com.melveza.utils.common.AppUtils;
import com.melveza.utils.database.SharedPreferenceUtil;

public class PreLoginActivity extends BaseActivity implements PreLoginViewHandler {
    ActivityPreLoginBinding preLoginBinding;
    /**
     * initView fills this from preferences before onCreate binds it to the layout.
     */
    LoginModel loginModel = new LoginModel();

    Context mContext;
    String mFlavor = "";
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Holds the store rebuilt from preferences for the store-based flavors. OnLoginClick falls
     * back to it when it is given no dry cleaner.
     */
    DryCleanerModel dryCleanerModel = new DryCleanerModel();
    Address addressModel = new Address();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = LayoutInflater.from(this);
        // Attaches the inflated layout to the BaseActivity content container (attachToParent
        // true), so no setContentView call is made here.
        preLoginBinding = DataBindingUtil.inflate(inflater, R.layout.activity_pre_login, getBaseContent(), true);
        preLoginBinding.setPreLoginViewHandler(this);

        initView();

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this.getContext());
        preLoginBinding.setLoginModel(loginModel);
    }


    @Override
    public void initView() {
        // The default 0, used when the extra is absent, shows the login form. Values 1, 2 and 3
        // open forgot password, register and theme choice, and in those cases the zip watcher and
        // saved login values below are skipped.
        int toVisit = getIntent().getIntExtra("FRAGMENT_TO_VISIT", 0);
        mFlavor = getContext().getString(R.string.app_name);

        if (toVisit == 1) {
            onForgotPasswordClick();
        } else if (toVisit == 2) {
            onCreateAccountClick();
        } else if (toVisit == 3) {
            if (mFlavor.equalsIgnoreCase("Brand India") || mFlavor.equalsIgnoreCase("Brand Juliet")) {
                // For these two flavors a theme request opens nothing and only pops the fragment
                // back stack, which does nothing when the stack is empty.
                getSupportFragmentManager().popBackStack();
            } else {
                onFirstLoginChooseTheme();
            }
        } else {
            // Clearing the binding's dry cleaner on each edit stops a login from pairing a new zip
            // with a store picked for the old one.
            preLoginBinding.edtZip.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // A changed zip invalidates the previously chosen dry cleaner
                    if (preLoginBinding.getDryCleanerModel() != null) {

                        preLoginBinding.edtSelectDryCleaner.setText("");
                        preLoginBinding.setDryCleanerModel(null);
                    } else {
                        Log.e("PreLoginActivity", "onTextChanged: No dryCleaner");
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });


            if (mFlavor.equalsIgnoreCase("Brand Alpha") ||
                    mFlavor.equalsIgnoreCase("Brand Bravo") ||
                    mFlavor.equalsIgnoreCase("Brand Charlie") ||
                    mFlavor.equalsIgnoreCase("Brand Delta") ||
                    mFlavor.equalsIgnoreCase("Brand Echo") ||
                    mFlavor.equalsIgnoreCase("Brand Foxtrot") ||
                    mFlavor.equalsIgnoreCase("Brand Golf") ||
                    mFlavor.equalsIgnoreCase("Brand Hotel") ||
                    mFlavor.equalsIgnoreCase("Brand India") ||
                    mFlavor.equalsIgnoreCase("Brand Juliet") ||
                    mFlavor.equalsIgnoreCase("Brand Kilo") ||
                    mFlavor.equalsIgnoreCase("Brand Lima") ||
                    mFlavor.equalsIgnoreCase("Brand Mike") ||
                    mFlavor.equalsIgnoreCase("Brand November")) {
                // Each stored field is copied only when present, so missing entries leave the
                // DryCleanerModel defaults in place.
                if (!SharedPreferenceUtil.getString("storedName", "").isEmpty()) {
                    dryCleanerModel.setName(SharedPreferenceUtil.getString("storedName", ""));
                }
                if (SharedPreferenceUtil.getInt("storedId", -1) != -1) {
                    // This runs only when the -1 check passed, so the stored id is returned and
                    // the 0 default is never used; a saved id of 42 reads as 42 in both calls.
                    dryCleanerModel.setStoreDCID(SharedPreferenceUtil.getInt("storedId", 0));
                }
                if (!SharedPreferenceUtil.getString("drycleaner_zip", "").isEmpty()) {
                    addressModel.setZip(SharedPreferenceUtil.getString("drycleaner_zip", ""));
                    // The address is attached only when a zip was saved; without one,
                    // dryCleanerModel keeps the address it was created with.
                    dryCleanerModel.setAddress(addressModel);
                }

                System.out.println("hahaha" + SharedPreferenceUtil.getString("storedName", "Select a Store"));
                System.out.println("hehehe" + SharedPreferenceUtil.getInt("storedId", -1));

                // Shows "Select a Store" until setDryCleanerObject has saved a store name.
                preLoginBinding.selectStore.setText(SharedPreferenceUtil.getString("storedName", "Select a Store"));
            }

            // Restores saved email, password and remember flag, or empty values and false when
            // nothing was saved. Login keeps only a hash of the password and logout clears it, so
            // the password comes back empty.
            loginModel.setEmail(SharedPreferenceUtil.getString("email", ""));
            loginModel.setPassword(SharedPreferenceUtil.getString("password", ""));
            loginModel.setZipCode(SharedPreferenceUtil.getString("drycleaner_zip", ""));
            loginModel.setRemember(SharedPreferenceUtil.getBoolean("isRemember", false));


        }

        // Context.getColor(int) exists from API 23 (M); older versions use Resources.getColor with
        // the same color resource.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            tintSystemBars(getColor(R.color.colorStatusBar));
        } else {
            tintSystemBars(getResources().getColor(R.color.colorStatusBar));
        }
        hideToolbar();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flavor is read again because onResume also runs when returning to the activity, and
        // the visibility switch below is applied again on each resume.
        mContext = this;
        mFlavor = mContext.getString(R.string.app_name);
        // Store-based flavors pick a store instead of entering a zip and dry cleaner
        if (mFlavor.equalsIgnoreCase("Brand Alpha") ||
                mFlavor.equalsIgnoreCase("Brand Bravo") ||
                mFlavor.equalsIgnoreCase("Brand Charlie") ||
                mFlavor.equalsIgnoreCase("Brand Delta") ||
                mFlavor.equalsIgnoreCase("Brand Echo") ||
                mFlavor.equalsIgnoreCase("Brand Foxtrot") ||
                mFlavor.equalsIgnoreCase("Brand Golf") ||
                mFlavor.equalsIgnoreCase("Brand Hotel") ||
                mFlavor.equalsIgnoreCase("Brand India") ||
                mFlavor.equalsIgnoreCase("Brand Juliet") ||
                mFlavor.equalsIgnoreCase("Brand Kilo") ||
                mFlavor.equalsIgnoreCase("Brand Lima") ||
                mFlavor.equalsIgnoreCase("Brand Mike") ||
                mFlavor.equalsIgnoreCase("Brand November")) {


            preLoginBinding.llZip.setVisibility(View.GONE);
            preLoginBinding.llSelectDryCleaner.setVisibility(View.GONE);
            preLoginBinding.llBtnDryCleaner.setVisibility(View.VISIBLE);
        } else {
            preLoginBinding.llBtnDryCleaner.setVisibility(View.GONE);
        }
    }

    @Override
    public void OnLoginClick(LoginModel loginModel, DryCleanerModel dryCleanModel) {
        PreLoginPresenter preLoginPresenter = new PreLoginPresenter(this);

        // A null argument means the binding has no dry cleaner set, as after a zip edit or before
        // any choice. The model rebuilt from preferences in initView is used instead; for the
        // other flavors it is an unpopulated model.
        dryCleanModel = (dryCleanModel == null) ? dryCleanerModel : dryCleanModel;

        preLoginPresenter.onLoginClick(loginModel, dryCleanModel);

    }

    @Override
    public void onSelectStore(View view) {
        // Both pickers need a network, and without one only a snackbar appears. Store picking
        // opens the chooser with no arguments, unlike onSelectDryCleaner.
        if (AppUtils.isNetworkAvailable(getContext())) {
            SelectDryCleanerFragment selectDryCleanerFragment = new SelectDryCleanerFragment();
            selectDryCleanerFragment.setPreLoginViewHandler(this);
            selectDryCleanerFragment.show(getSupportFragmentManager(), getString(R.string.select_dry_cleaner));
        } else {
            Snackbar.make(getContentView(), R.string.no_internet, Snackbar.LENGTH_LONG).show();
        }
    }


    @Override
    public void onSelectDryCleaner(View view) {
        if (AppUtils.isNetworkAvailable(getContext())) {
            // Search text is required; with an empty field the error snackbar shows and no chooser
            // opens. The zip is passed as typed and may be empty.
            if (!TextUtils.isEmpty(preLoginBinding.edtSelectDryCleaner.getText())) {
                SelectDryCleanerFragment selectDryCleanerFragment = new SelectDryCleanerFragment();
                selectDryCleanerFragment.setPreLoginViewHandler(this);

                Bundle args = new Bundle();
                args.putString("Zip", preLoginBinding.edtZip.getText().toString());
                args.putString("zipTxt", preLoginBinding.edtSelectDryCleaner.getText().toString());
                selectDryCleanerFragment.setArguments(args);

                selectDryCleanerFragment.show(getSupportFragmentManager(), getString(R.string.select_dry_cleaner));
            } else {
                setDryCleanerError(R.string.ziptxt_enter_first);
                Snackbar.make(getContentView(), R.string.ziptxt_enter_first, Snackbar.LENGTH_LONG).show();
            }
        } else {
            Snackbar.make(getContentView(), R.string.no_internet, Snackbar.LENGTH_LONG).show();
        }
    }

    @Override
    public void nextActivityTransation() {
        // Logs the Login analytics event, marks the first run done, opens Home and finishes, so
        // Back cannot return to the login screen.
        mFirebaseAnalytics.logEvent("Login", null);
        SharedPreferenceUtil.putValue("isFirstTime", false);
        Intent homeIntent = new Intent(this, HomeActivity.class);
        startActivity(homeIntent);
        finish();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onForgotPasswordClick() {
        // The fragment arguments get 1 only when the activity was launched with extra 1; a tap
        // from the login form passes 0. onCreateAccountClick uses the same pattern with 2, and
        // onFirstLoginChooseTheme with 3.
        int toVisit = getIntent().getIntExtra("FRAGMENT_TO_VISIT", 0);
        Bundle bundle = new Bundle();
        if (toVisit == 1)
            bundle.putInt("toVisit", 1);
        else
            bundle.putInt("toVisit", 0);

        ForgotPasswordFragment forgotPasswordFragment = new ForgotPasswordFragment();
        forgotPasswordFragment.setArguments(bundle);
        replaceFragmentWithAnim(forgotPasswordFragment, getContent());
    }

    @Override
    public void onCreateAccountClick() {
        int toVisit = getIntent().getIntExtra("FRAGMENT_TO_VISIT", 0);
        Bundle bundle = new Bundle();
        if (toVisit == 2)
            bundle.putInt("toVisit", 2);
        else
            bundle.putInt("toVisit", 0);

        RegisterFragment registerFragment = new RegisterFragment();
        registerFragment.setArguments(bundle);
        replaceFragmentWithAnim(registerFragment, getContent());
    }

    public void onFirstLoginChooseTheme() {
        int toVisit = getIntent().getIntExtra("FRAGMENT_TO_VISIT", 0);
        Bundle bundle = new Bundle();
        if (toVisit == 3)
            bundle.putInt("toVisit", 3);
        else
            bundle.putInt("toVisit", 0);

        RegisterChangeThemeFragment registerChangeThemeFragment = new RegisterChangeThemeFragment();
        registerChangeThemeFragment.setArguments(bundle);
        replaceFragmentWithAnim(registerChangeThemeFragment, getContent());
    }

    @Override
    public void setDryCleanerObject(DryCleanerModel dryCleaner) {
        // Binding the chosen model lets the login click receive it. For store-based flavors the
        // choice is also saved, so initView can restore it on the next launch.
        preLoginBinding.setDryCleanerModel(dryCleaner);

        if (mFlavor.equalsIgnoreCase("Brand Alpha") ||
                mFlavor.equalsIgnoreCase("Brand Bravo") ||
                mFlavor.equalsIgnoreCase("Brand Charlie") ||
                mFlavor.equalsIgnoreCase("Brand Delta") ||
                mFlavor.equalsIgnoreCase("Brand Echo") ||
                mFlavor.equalsIgnoreCase("Brand Foxtrot") ||
                mFlavor.equalsIgnoreCase("Brand Golf") ||
                mFlavor.equalsIgnoreCase("Brand Hotel") ||
                mFlavor.equalsIgnoreCase("Brand India") ||
                mFlavor.equalsIgnoreCase("Brand Juliet") ||
                mFlavor.equalsIgnoreCase("Brand Kilo") ||
                mFlavor.equalsIgnoreCase("Brand Lima") ||
                mFlavor.equalsIgnoreCase("Brand Mike") ||
                mFlavor.equalsIgnoreCase("Brand November")
        ) {
            SharedPreferenceUtil.putValue("storedId", dryCleaner.getStoreDCID());
            SharedPreferenceUtil.putValue("storedName", dryCleaner.getName());
            // getAddress() must not be null here for these flavors, since its zip is read
            // directly.
            SharedPreferenceUtil.putValue("drycleaner_zip", dryCleaner.getAddress().getZip());
            preLoginBinding.selectStore.setText(dryCleaner.getName());
        }
        // Clears any error shown on the dry-cleaner field.
        preLoginBinding.edtSelectDryCleaner.setError(null);
    }

    /**
     * Opens theme choice with no arguments. Its done button still decides between going home and
     * popping back by reading the activity's intent extra.
     */
    public void goToChooseTheme() {
        RegisterChangeThemeFragment registerChangeThemeFragment = new RegisterChangeThemeFragment();
        replaceFragmentWithAnim(registerChangeThemeFragment, getContent());
    }

    @Override
    public int getContent() {
        // This is the id of the FrameLayout that the fragment replacements above use as their
        // container.
        return preLoginBinding.content.getId();
    }

    @Override
    public FrameLayout getContentView() {
        return preLoginBinding.content;
    }

    @Override
    public void setEmailError(int resource) {
        // Each set*Error method moves focus to the matching field and shows the message resource
        // in a long snackbar; none of them sets an inline error on the field.
        preLoginBinding.edtEmail.requestFocus();
        Snackbar.make(getContentView(), resource, Snackbar.LENGTH_LONG).show();

    }

    @Override
    public void setPasswordError(int resource) {
        preLoginBinding.edtPassword.requestFocus();
        Snackbar.make(getContentView(), resource, Snackbar.LENGTH_LONG).show();

    }

    @Override
    public void setZipError(int resource) {
        preLoginBinding.edtZip.requestFocus();
        Snackbar.make(getContentView(), resource, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void setDryCleanerError(int resource) {
        preLoginBinding.edtSelectDryCleaner.requestFocus();
        Snackbar.make(getContentView(), resource, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
