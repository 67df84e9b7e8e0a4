/*
 * Shows the settings menu and sends each option to a follow-up screen through the host's
 * addFragment. initView sets the payment row's label and shows the theme row only for app names in
 * a fixed list. The payment option also branches on the HasCardOnFile preference: it opens the
 * card details when a card is stored and the card creation screen otherwise. The other options
 * open SettingPhase2Fragment with different ScreenType arguments, open the theme screen, or show
 * an About dialog with the installed version.
 */
package com.melveza.home.view;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.melveza.R;
import com.melveza.databinding.FragmentSettingBinding;
import com.melveza.home.viewHandler.HomeActivityHandler;
import com.melveza.home.viewHandler.SettingHandler;
import com.melveza.utils.database.SharedPreferenceUtil;

public class SettingFragment extends Fragment implements SettingHandler {

    HomeActivityHandler homeActivityHandler;
    FragmentSettingBinding fragmentSettingBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentSettingBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_setting, container, false);
        // initView runs before the handler is bound, since it only needs the binding and the host.
        initView();
        fragmentSettingBinding.setSettingHandler(this);

        return fragmentSettingBinding.getRoot();
    }

    @Override
    public void initView() {
        homeActivityHandler.revelAnimation(fragmentSettingBinding.getRoot());
        setHasOptionsMenu(true);

        // A missing HasCardOnFile preference counts as false, so the row shows the get_payer_id
        // text.
        if (SharedPreferenceUtil.getBoolean("HasCardOnFile", false))
            fragmentSettingBinding.tvThird.setText(R.string.payment_information);
        else
            fragmentSettingBinding.tvThird.setText(R.string.get_payer_id);

        String mFlavor = getContext().getString(R.string.app_name);

        // The theme row is shown only when app_name matches one of these names, ignoring case. Any
        // other name hides it with GONE, which also removes its space from the layout.
        if (mFlavor.equalsIgnoreCase("Drip Dry Cleaner")
                || mFlavor.equalsIgnoreCase("White Dove Cleaners")
                || mFlavor.equalsIgnoreCase("Green Dry Cleaners")
                || mFlavor.equalsIgnoreCase("Amazing Dry Cleaners")
                || mFlavor.equalsIgnoreCase("Simple Dry Cleaners")
                || mFlavor.equalsIgnoreCase("Cape Cleaners")
                || mFlavor.equalsIgnoreCase("The Cleaning Locker")
                || mFlavor.equalsIgnoreCase("Camelot Cleaners")
                || mFlavor.equalsIgnoreCase("Classic Cleaners and Tailors")
                || mFlavor.equalsIgnoreCase("The Laundry Company")
                || mFlavor.equalsIgnoreCase("Clean O Rama II")
                || mFlavor.equalsIgnoreCase("Red Cap Cleaning")
                ) {
            fragmentSettingBinding.rlChangeTheme.setVisibility(View.VISIBLE);
        }
        else{
            fragmentSettingBinding.rlChangeTheme.setVisibility(View.GONE);
        }

    }


    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        menu.findItem(R.id.menu_edit).setVisible(false);
        // Unlike the other screens, this one keeps the contact item visible.
        menu.findItem(R.id.menu_contact).setVisible(true);
        menu.findItem(R.id.menu_done).setVisible(false);
        menu.findItem(R.id.menu_delete).setVisible(false);
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onClickChangePassword(View view) {
        Bundle b = new Bundle();
        // The password, address and payment options send ScreenType 1, 2 and 3 to the same
        // SettingPhase2Fragment class.
        b.putInt("ScreenType", 1);
        homeActivityHandler.addFragment(new SettingPhase2Fragment(), R.string.change_password, true, b);
    }

    @Override
    public void onClickChangeAddress(View view) {
        Bundle b = new Bundle();
        b.putInt("ScreenType", 2);
        homeActivityHandler.addFragment(new SettingPhase2Fragment(), R.string.address, true, b);

    }

    @Override
    public void onClickChangeAccount(View view) {
        // Reads the preference at tap time, so it reflects changes made after initView set the
        // row's label.
        if (SharedPreferenceUtil.getBoolean("HasCardOnFile", false)) {
            Bundle b = new Bundle();
            b.putInt("ScreenType", 3);
            homeActivityHandler.addFragment(new SettingPhase2Fragment(), R.string.payment_information, true, b);
        } else {

            Bundle bundle = new Bundle();
            // Opens PaymentFragment with amountToPaid parsed from the string "0.01", which gives
            // the double 0.01, and isUpdatePayment set to 0.
            bundle.putDouble("amountToPaid", Double.parseDouble("0.01"));
            bundle.putInt("isUpdatePayment", 0);
            homeActivityHandler.addFragment(new PaymentFragment(), R.string.create_card, true, bundle);
        }
    }

    @Override
    public void onClickAbout(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
        builder.setTitle(R.string.app_name);
        // Used when the package lookup fails.
        String version = "1.x";
        try
        {
            // Reads versionName from this app's own package; flags 0 requests no extra data.
            PackageInfo pInfo = view.getContext().getPackageManager().getPackageInfo(view.getContext().getPackageName(), 0);
            version = pInfo.versionName;
        }
        catch (PackageManager.NameNotFoundException e)
        {
            e.printStackTrace();
        }

        builder.setMessage("App Version : " + version);
        builder.setPositiveButton("OK", null);
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    @Override
    public void onClickChangeTheme(View view)
    {
        Bundle b = new Bundle();
        b.putInt("FromScreen", 1);
        // A new SettingChangeThemeFragment keeps fromRegister false, so its Done button applies
        // the theme through the host and does not restart.
        homeActivityHandler.addFragment(new SettingChangeThemeFragment(), R.string.change_theme, true, b);
    }

    @Override
    public FrameLayout getContentView() {
        return fragmentSettingBinding.settingContent;
    }

    @Override
    public Context getContext() {
        return super.getContext();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host must implement HomeActivityHandler. A failed cast is only printed, and
            // initView would then use a null handler.
            homeActivityHandler = (HomeActivityHandler) context;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
