/*
 * Runs the registration screen for a dry-cleaner customer. The fragment binds the register layout
 * to a RegisterModel and to itself as the view handler. A SelectDryCleanerFragment dialog picks
 * the cleaner and returns it through onActivityResult. On register, the form model and
 * dryCleanerModel go to a RegisterPresenter, which calls back the set*Error methods or
 * moveToNextTransition. The app_name string switches modes: for the fourteen listed names, the zip
 * and cleaner rows are hidden, the store comes from SharedPreferences and the store picker opens
 * at once; for any other name, the user searches cleaners by zip.
 */
package com.melveza.preLogin.view;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.melveza.R;
import com.melveza.databinding.FragmentRegisterBinding;
import com.melveza.home.view.HomeActivity;
import com.melveza.preLogin.model.Address;
import com.melveza.preLogin.model.DryCleanerModel;
import com.melveza.preLogin.model.RegisterModel;
import com.melveza.preLogin.presenter.RegisterPresenter;
import com.melveza.preLogin.viewHandler.RegistrationViewHandler;
import com.melveza.utils.common.AppUtils;
import com.melveza.utils.database.SharedPreferenceUtil;

/*
 * RegisterFragment: is responsible to create a UI for registration of dry cleaner user.
 * and perform register operation on Registration API.
 */

public class RegisterFragment extends Fragment implements RegistrationViewHandler {

    /**
     * Created in onCreateView; every other method reaches the views through it, so none of them
     * may run before onCreateView has assigned it.
     */
    FragmentRegisterBinding fragmentRegisterBinding;
    Context mContext;
    /**
     * Set as the layout's model in onCreateView and later handed to the presenter, so whatever the
     * form puts into it is what gets validated and submitted.
     */
    RegisterModel registerModel = new RegisterModel();
    /**
     * Starts empty. initView fills it from preferences for the listed names, and onActivityResult
     * replaces it with the dialog's choice. Whatever it holds at click time is what the presenter
     * receives.
     */
    DryCleanerModel dryCleanerModel = new DryCleanerModel();
    /**
     * Holds the app_name string, read in initView and again in onResume. Every mode check compares
     * it case-insensitively against the same fourteen names; it is empty until initView runs.
     */
    String mFlavor = "";
    Address addressModel = new Address();
    /**
     * Only used to log the registration event in moveToNextTransition.
     */
    private FirebaseAnalytics mFirebaseAnalytics;

    /*----------------------------Mandatory Methods----------------------------*/

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the root that this method
        // returns.
        fragmentRegisterBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_register, container, false);
        fragmentRegisterBinding.setRegistrationViewHandler(this);
        fragmentRegisterBinding.setRegisterModel(registerModel);
        // initView needs the binding just created, and for the listed names it also opens the
        // store dialog straight away.
        initView();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
        return fragmentRegisterBinding.getRoot();
    }

    @Override
    public void initView() {
        // Context and mode are read here and not in a constructor, because a fragment only has a
        // context once it is attached.
        mContext = getContext();
        mFlavor = mContext.getString(R.string.app_name);
        // Sentence capitalisation makes the keyboard start each name with a capital letter.
        fragmentRegisterBinding.edtFirstName.setInputType(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES | InputType.TYPE_CLASS_TEXT);
        fragmentRegisterBinding.edtLastName.setInputType(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES | InputType.TYPE_CLASS_TEXT);
        // The AllCaps filter upper-cases typed state codes, so "ny" is stored as "NY".
        fragmentRegisterBinding.edtState.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        AppUtils.bindPhoneWatcher(fragmentRegisterBinding.edtPhoneNumber);
        // Watches the address zip so that a cleaner chosen for an earlier zip can be dropped when
        // the zip changes.
        fragmentRegisterBinding.edtZip.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The binding's dry-cleaner model is only set by onActivityResult, so edits made
                // before any dialog result only write a log line.
                if (fragmentRegisterBinding.getDryCleanerModel() != null) {
                    // For names outside the list, any zip edit clears the chosen cleaner's name in
                    // the model and empties the select field, so the user has to pick again. For
                    // the listed names, the stored store is kept.
                    if (!mFlavor.equalsIgnoreCase("Flavor Alpha") &&
                            !mFlavor.equalsIgnoreCase("Flavor Beta") &&
                            !mFlavor.equalsIgnoreCase("Flavor Gamma") &&
                            !mFlavor.equalsIgnoreCase("Flavor Delta") &&
                            !mFlavor.equalsIgnoreCase("Flavor Epsilon") &&
                            !mFlavor.equalsIgnoreCase("Flavor Zeta") &&
                            !mFlavor.equalsIgnoreCase("Flavor Eta") &&
                            !mFlavor.equalsIgnoreCase("Flavor Theta") &&
                            !mFlavor.equalsIgnoreCase("Flavor Iota") &&
                            !mFlavor.equalsIgnoreCase("Flavor Kappa") &&
                            !mFlavor.equalsIgnoreCase("Flavor Lambda") &&
                            !mFlavor.equalsIgnoreCase("Flavor Mu") &&
                            !mFlavor.equalsIgnoreCase("Flavor Nu") &&
                            !mFlavor.equalsIgnoreCase("Flavor Xi")) {
                        dryCleanerModel.setName("");
                        fragmentRegisterBinding.edtSelectDryCleaner.setText("");
                    }
                } else {
                    Log.e("Register Fragment", "onTextChanged: no Dry cleaner");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // For the listed names, the store picker is shown as soon as the view is built, with no
        // tap needed.
        if (mFlavor.equalsIgnoreCase("Flavor Alpha") ||
                mFlavor.equalsIgnoreCase("Flavor Beta") ||
                mFlavor.equalsIgnoreCase("Flavor Gamma") ||
                mFlavor.equalsIgnoreCase("Flavor Delta") ||
                mFlavor.equalsIgnoreCase("Flavor Epsilon") ||
                mFlavor.equalsIgnoreCase("Flavor Zeta") ||
                mFlavor.equalsIgnoreCase("Flavor Eta") ||
                mFlavor.equalsIgnoreCase("Flavor Theta") ||
                mFlavor.equalsIgnoreCase("Flavor Iota") ||
                mFlavor.equalsIgnoreCase("Flavor Kappa") ||
                mFlavor.equalsIgnoreCase("Flavor Lambda") ||
                mFlavor.equalsIgnoreCase("Flavor Mu") ||
                mFlavor.equalsIgnoreCase("Flavor Nu") ||
                mFlavor.equalsIgnoreCase("Flavor Xi")) {
            onSelectStore(getContentView());
        }

        if (mFlavor.equalsIgnoreCase("Flavor Alpha") ||
                mFlavor.equalsIgnoreCase("Flavor Beta") ||
                mFlavor.equalsIgnoreCase("Flavor Gamma") ||
                mFlavor.equalsIgnoreCase("Flavor Delta") ||
                mFlavor.equalsIgnoreCase("Flavor Epsilon") ||
                mFlavor.equalsIgnoreCase("Flavor Zeta") ||
                mFlavor.equalsIgnoreCase("Flavor Eta") ||
                mFlavor.equalsIgnoreCase("Flavor Theta") ||
                mFlavor.equalsIgnoreCase("Flavor Iota") ||
                mFlavor.equalsIgnoreCase("Flavor Kappa") ||
                mFlavor.equalsIgnoreCase("Flavor Lambda") ||
                mFlavor.equalsIgnoreCase("Flavor Mu") ||
                mFlavor.equalsIgnoreCase("Flavor Nu") ||
                mFlavor.equalsIgnoreCase("Flavor Xi")) {
            // Restores an earlier store choice key by key: the name if it is non-empty, the id if
            // it is not -1, and the zip wrapped in a new Address. Each key is checked on its own,
            // so partial preferences give a partly filled model.
            if (!SharedPreferenceUtil.getString("storedName","").isEmpty()) {
                dryCleanerModel.setName(SharedPreferenceUtil.getString("storedName",""));
            }
            if (SharedPreferenceUtil.getInt("storedId",-1) != -1) {
                dryCleanerModel.setStoreDCID(SharedPreferenceUtil.getInt("storedId",0));
            }
            if (!SharedPreferenceUtil.getString("drycleaner_zip","").isEmpty()) {
                Address address = new Address();
                address.setZip(SharedPreferenceUtil.getString("drycleaner_zip",""));
                dryCleanerModel.setAddress(address);
            }

            // The label shows the stored name, or "Select a Store" when no name has been saved.
            fragmentRegisterBinding.rSelectStore.setText(SharedPreferenceUtil.getString("storedName","Select a Store"));
        }
    }

    @Override
    public void onResume() {
        // The flavor is re-read on each resume before the visibility check, so the check does not
        // depend on initView having run in this instance.
        super.onResume();
        mContext = getContext();
        mFlavor = mContext.getString(R.string.app_name);
        if (mFlavor.equalsIgnoreCase("Flavor Alpha") ||
                mFlavor.equalsIgnoreCase("Flavor Beta") ||
                mFlavor.equalsIgnoreCase("Flavor Gamma") ||
                mFlavor.equalsIgnoreCase("Flavor Delta") ||
                mFlavor.equalsIgnoreCase("Flavor Epsilon") ||
                mFlavor.equalsIgnoreCase("Flavor Zeta") ||
                mFlavor.equalsIgnoreCase("Flavor Eta") ||
                mFlavor.equalsIgnoreCase("Flavor Theta") ||
                mFlavor.equalsIgnoreCase("Flavor Iota") ||
                mFlavor.equalsIgnoreCase("Flavor Kappa") ||
                mFlavor.equalsIgnoreCase("Flavor Lambda") ||
                mFlavor.equalsIgnoreCase("Flavor Mu") ||
                mFlavor.equalsIgnoreCase("Flavor Nu") ||
                mFlavor.equalsIgnoreCase("Flavor Xi")) {
            // The listed names choose a store instead of searching by zip, so both the zip row and
            // the cleaner row are hidden.
            fragmentRegisterBinding.llrgZip.setVisibility(View.GONE);
            fragmentRegisterBinding.llrgDryCleaner.setVisibility(View.GONE);
        }
    }

    /*----------------------------onActivityResult----------------------------*/

    /**
     * Call with the result from SelectDryCleanerFragment
     *
     * @param requestCode : Request code to pass on selectDryCleanerFragment
     * @param resultCode  : Result code return by selectDryCleanerFragment
     * @param data        : Data from the selectDryCleanerFragment
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every request code reaches this method; the work below happens only when the result
        // carries the DryCleanerValue extra.
        super.onActivityResult(requestCode, resultCode, data);
        if (data.hasExtra("DryCleanerValue")) {
            // Replaces the model object instead of updating it, so any values loaded from
            // preferences in initView are dropped. The binding is updated so the layout shows the
            // new choice.
            dryCleanerModel = (DryCleanerModel) data.getSerializableExtra("DryCleanerValue");
            fragmentRegisterBinding.setDryCleanerModel(dryCleanerModel);
            if (mFlavor.equalsIgnoreCase("Flavor Alpha") ||
                    mFlavor.equalsIgnoreCase("Flavor Beta") ||
                    mFlavor.equalsIgnoreCase("Flavor Gamma") ||
                    mFlavor.equalsIgnoreCase("Flavor Delta") ||
                    mFlavor.equalsIgnoreCase("Flavor Epsilon") ||
                    mFlavor.equalsIgnoreCase("Flavor Zeta") ||
                    mFlavor.equalsIgnoreCase("Flavor Eta") ||
                    mFlavor.equalsIgnoreCase("Flavor Theta") ||
                    mFlavor.equalsIgnoreCase("Flavor Iota") ||
                    mFlavor.equalsIgnoreCase("Flavor Kappa") ||
                    mFlavor.equalsIgnoreCase("Flavor Lambda") ||
                    mFlavor.equalsIgnoreCase("Flavor Mu") ||
                    mFlavor.equalsIgnoreCase("Flavor Nu") ||
                    mFlavor.equalsIgnoreCase("Flavor Xi")) {
                // For the listed names, the store label also shows the chosen store's name.
                fragmentRegisterBinding.rSelectStore.setText(dryCleanerModel.getName());
            }
            // Clears any error shown on the select field now that a cleaner has been chosen.
            fragmentRegisterBinding.edtSelectDryCleaner.setError(null);

        }
    }

    /*----------------------------Register Click----------------------------*/

    /**
     * @param view indicate calling view
     */
    @Override
    public void onRegisterClick(View view) {
        // A new presenter is made for each click. When a referral code is present, the presenter's
        // referral-code path is taken instead of a plain register call; TextUtils.isEmpty treats
        // null and "" alike as absent.
        RegisterPresenter registerPresenter = new RegisterPresenter(this);
        if (!TextUtils.isEmpty(registerModel.getReferralCode()))
            registerPresenter.onValidRefferalCode(registerModel, dryCleanerModel);
        else
            registerPresenter.onClickRegister(registerModel, dryCleanerModel);
    }


    /*----------------------------Back Click----------------------------*/

    /**
     * @param view indicate calling view
     */
    @Override
    public void onBackClick(View view) {
        // An argument toVisit of 2 closes the whole activity; any other value only pops this
        // fragment off the back stack.
        if (getArguments().getInt("toVisit") == 2) {
            getActivity().finish();
        } else {
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    public void onSelectStore(View view) {
        // The dialog is shown only with a network connection; offline, a snackbar is shown
        // instead.
        if (AppUtils.isNetworkAvailable(getContext())) {
            SelectDryCleanerFragment selectDryCleanerFragment = new SelectDryCleanerFragment();
            // Request code 1001 with this fragment as target makes the dialog's result arrive in
            // onActivityResult.
            selectDryCleanerFragment.setTargetFragment(this, 1001);
            selectDryCleanerFragment.show(getActivity().getSupportFragmentManager(), getString(R.string.select_dry_cleaner));
        }else {
            Snackbar.make(getContentView(), R.string.no_internet, Snackbar.LENGTH_LONG).show();
        }
    }


    /*----------------------------Select Dry Cleaner Click----------------------------*/

    /**
     * @param view indicate calling view
     */

    @Override
    public void onSelectDryCleaner(View view) {
        if (AppUtils.isNetworkAvailable(getContext())) {
            // Searching needs text in the select field. That text is passed as zipTxt, and the
            // dry-cleaner zip field is passed as Zip. When the field is empty, setZipError is
            // called, which focuses edtZip and shows ziptxt_enter_first.
            if (!TextUtils.isEmpty(fragmentRegisterBinding.edtSelectDryCleaner.getText())) {
                SelectDryCleanerFragment selectDryCleanerFragment = new SelectDryCleanerFragment();
                Bundle args = new Bundle();
                args.putString("Zip", fragmentRegisterBinding.edtDryCleanrZip.getText().toString());
                args.putString("zipTxt", fragmentRegisterBinding.edtSelectDryCleaner.getText().toString());
                selectDryCleanerFragment.setArguments(args);
                selectDryCleanerFragment.setTargetFragment(this, 1001);
                selectDryCleanerFragment.show(getActivity().getSupportFragmentManager(), getString(R.string.select_dry_cleaner));
            } else {
                setZipError(R.string.ziptxt_enter_first);
            }
        }else {
            Snackbar.make(getContentView(), R.string.no_internet, Snackbar.LENGTH_LONG).show();
        }
    }

    /*----------------------------Set Error----------------------------*/

    /**
     * @param message string resource of the error message
     *                Request focus of the respective field
     *                and show the message in a snackbar.
     */
    @Override
    public void setFirstNameError(int message) {
        // Each set*Error method follows the same pattern: it focuses the matching field, then
        // shows the given string resource in a long snackbar anchored to registerContent.
        fragmentRegisterBinding.edtFirstName.requestFocus();
        Snackbar.make(getContentView(), message, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void setLastNameError(int message) {
        fragmentRegisterBinding.edtLastName.requestFocus();
        Snackbar.make(getContentView(), message, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void setCityError(int message) {
        fragmentRegisterBinding.edtCity.requestFocus();
        Snackbar.make(getContentView(), message, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void setStateError(int message) {
        fragmentRegisterBinding.edtState.requestFocus();
        Snackbar.make(getContentView(), message, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void setZipError(int message) {
        // Besides presenter validation, this is also the error path used by onSelectDryCleaner
        // when no search text is entered.
        fragmentRegisterBinding.edtZip.requestFocus();
        Snackbar.make(getContentView(), message, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void setDryCleanerZipError(int message) {
        fragmentRegisterBinding.edtDryCleanrZip.requestFocus();
        Snackbar.make(getContentView(), message, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void setAddressError(int message) {
        fragmentRegisterBinding.edtAddress.requestFocus();
        Snackbar.make(getContentView(), message, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void setAptError(int message) {
        fragmentRegisterBinding.edtApt.requestFocus();
        Snackbar.make(getContentView(), message, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void setDryCleanerError(int message) {
        fragmentRegisterBinding.edtSelectDryCleaner.requestFocus();
        Snackbar.make(getContentView(), message, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void setEmailError(int message) {
        fragmentRegisterBinding.edtEmail.requestFocus();
        Snackbar.make(getContentView(), message, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void setPhoneError(int message) {
        fragmentRegisterBinding.edtPhoneNumber.requestFocus();
        Snackbar.make(getContentView(), message, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void setPasswordError(int message) {
        fragmentRegisterBinding.edtPassword.requestFocus();
        Snackbar.make(getContentView(), message, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void setConfPasswordError(int message) {
        fragmentRegisterBinding.edtConfirmPassword.requestFocus();
        Snackbar.make(getContentView(), message, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void setReffralCodeError(int message) {
        fragmentRegisterBinding.edtRefferalCode.requestFocus();
        Snackbar.make(getContentView(), message, Snackbar.LENGTH_LONG).show();
    }

    /*----------------------------Move To Other Activity----------------------------*/

    /**
     * Move to the choose theme screen of PreLoginActivity for store flavors,
     * otherwise open HomeActivity.
     */
    @Override
    public void moveToNextTransition() {
        // The event is logged with no parameters before navigating, so it is recorded on both
        // branches below.
        mFirebaseAnalytics.logEvent("Register",null);

        // For the listed names, the host activity is cast to PreLoginActivity to open the
        // choose-theme screen, so this branch needs that activity as host.
        if (mFlavor.equalsIgnoreCase("Flavor Alpha") ||
                mFlavor.equalsIgnoreCase("Flavor Beta") ||
                mFlavor.equalsIgnoreCase("Flavor Gamma") ||
                mFlavor.equalsIgnoreCase("Flavor Delta") ||
                mFlavor.equalsIgnoreCase("Flavor Epsilon") ||
                mFlavor.equalsIgnoreCase("Flavor Zeta") ||
                mFlavor.equalsIgnoreCase("Flavor Eta") ||
                mFlavor.equalsIgnoreCase("Flavor Theta") ||
                mFlavor.equalsIgnoreCase("Flavor Iota") ||
                mFlavor.equalsIgnoreCase("Flavor Kappa") ||
                mFlavor.equalsIgnoreCase("Flavor Lambda") ||
                mFlavor.equalsIgnoreCase("Flavor Mu") ||
                mFlavor.equalsIgnoreCase("Flavor Nu") ||
                mFlavor.equalsIgnoreCase("Flavor Xi")) {
            ((PreLoginActivity) getActivity()).goToChooseTheme();
        } else {
            // Other names open HomeActivity and finish the current activity, so Back does not
            // return to registration.
            Intent homeIntent = new Intent(getActivity(), HomeActivity.class);
            getActivity().startActivity(homeIntent);
            getActivity().finish();
        }

    }


    /*----------------------------Getter----------------------------*/

    /**
     * @return Context
     * @see Context
     */
    @Override
    public Context getContext() {
        // Only delegates to the fragment's own context, which can be null while the fragment is
        // detached.
        return super.getContext();
    }

    /**
     * @return content view
     * @see FrameLayout
     */
    @Override
    public FrameLayout getContentView() {
        // registerContent is the anchor for every snackbar this fragment shows.
        return fragmentRegisterBinding.registerContent;
    }
}
