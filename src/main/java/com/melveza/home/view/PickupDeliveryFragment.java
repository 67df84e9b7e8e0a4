/*
 * Collects a pickup, delivery or both request: checkboxes set a type code on a PickupDelivery
 * model bound to the layout, the date field is filled by a date picker, and Done checks the model
 * through the presenter before asking the user to confirm. Only a Yes on that confirmation submits
 * the model through the presenter. The presenter reports back through showError, which shows a
 * long snackbar, and onSuccess, which logs the chosen type to analytics and returns home. As with
 * other screens, the host activity must implement HomeActivityHandler, which is stored in onAttach
 * and used during onCreateView.
 */
package com.melveza.home.view;

import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.melveza.R;
import com.melveza.databinding.FragmentPickupDeliveryBinding;
import com.melveza.home.model.PickupDelivery;
import com.melveza.home.presenter.PickupDeliveryPresenter;
import com.melveza.home.viewHandler.HomeActivityHandler;
import com.melveza.home.viewHandler.PickupDeliveryHandler;
import com.melveza.utils.common.AppUtils;
import com.melveza.utils.database.SharedPreferenceUtil;

public class PickupDeliveryFragment extends Fragment implements PickupDeliveryHandler {

    FragmentPickupDeliveryBinding fragmentPickupDeliveryBinding;
    PickupDeliveryPresenter pickupDeliveryPresenter;
    /**
     * Created once per fragment instance, so the layout, the checkbox handlers and the presenter
     * all work on this same object.
     */
    PickupDelivery pickupDeliveryModel = new PickupDelivery();
    HomeActivityHandler homeActivityHandler;
    /**
     * Filled with the app name in initView and compared against a fixed name to decide on the info
     * popup.
     */
    String mFlavor = "";

    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentPickupDeliveryBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_pickup_delivery, container, false);
        fragmentPickupDeliveryBinding.setPickupDeliveryModel(pickupDeliveryModel);
        fragmentPickupDeliveryBinding.setPickupDeliveryHandler(this);
        initView();

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(homeActivityHandler.getContext());
        return fragmentPickupDeliveryBinding.getRoot();
    }

    @Override
    public void initView() {
        pickupDeliveryPresenter = new PickupDeliveryPresenter(this);
        homeActivityHandler.revelAnimation(fragmentPickupDeliveryBinding.getRoot());

        mFlavor = getContext().getString(R.string.app_name);

        // Show the pickup/delivery info popup once, only for this app flavor
        if (mFlavor.equalsIgnoreCase("Example Laundry Co")) {
            // The flag is written right after show(), which does not wait for the user, so the
            // popup counts as seen however it is closed.
            if (SharedPreferenceUtil.getInt("P&D", 0) == 0) {
                howToPopup();
                SharedPreferenceUtil.putValue("P&D", 1);
            }
        }


        setHasOptionsMenu(true);
    }


    @Override
    public FrameLayout getContentView() {
        return fragmentPickupDeliveryBinding.pickupDeliveryContent;
    }


    @Override
    public Context getContext() {
        return super.getContext();
    }

    @Override
    public void onSelectDate(View view) {
        AppUtils.openDatePicker(getContext(), fragmentPickupDeliveryBinding.edtSelectDate, false, true);
    }

    @Override
    public void onClickSelectWay(View view) {
        switch (view.getId()) {
            case R.id.cbPickup:
                pickupDeliveryModel.setType(1);
                fragmentPickupDeliveryBinding.cbDelivery.setChecked(false);
                fragmentPickupDeliveryBinding.cbBoth.setChecked(false);
                break;
            case R.id.cbDelivery:
                pickupDeliveryModel.setType(2);
                fragmentPickupDeliveryBinding.cbPickup.setChecked(false);
                fragmentPickupDeliveryBinding.cbBoth.setChecked(false);
                break;
            case R.id.cbBoth:
                pickupDeliveryModel.setType(3);
                fragmentPickupDeliveryBinding.cbDelivery.setChecked(false);
                fragmentPickupDeliveryBinding.cbPickup.setChecked(false);
                break;
        }
    }

    @Override
    public void showError(int errorStringId) {
        Snackbar.make(getContentView(), errorStringId, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void onSuccess() {
        String typeLabel = "";
        // A type of 0 or any other value leaves the analytics label as "".
        if (pickupDeliveryModel.getType() == 1) {
            typeLabel = "PickUp";
        } else if (pickupDeliveryModel.getType() == 2) {
            typeLabel = "Delivery";
        } else if (pickupDeliveryModel.getType() == 3) {
            typeLabel = "Both";
        }

        Bundle bundle = new Bundle();
        bundle.putString("value", typeLabel);
        mFirebaseAnalytics.logEvent("SchedulePickupDelivery", bundle);

        homeActivityHandler.replaceFragment(new HomeFragment(), R.string.home);
    }

    @Override
    public void onClickDone(View view) {
        // Unticking the checked box does not reset the type, so the type is forced to 0 here when
        // nothing is checked before validation.
        if (!fragmentPickupDeliveryBinding.cbPickup.isChecked() && !fragmentPickupDeliveryBinding.cbDelivery.isChecked()
                && !fragmentPickupDeliveryBinding.cbBoth.isChecked()) {
            pickupDeliveryModel.setType(0);
        }
        if (pickupDeliveryPresenter.validatePickupDelivery(pickupDeliveryModel)) {
            callPickUpDeliveryConfirm();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            homeActivityHandler = (HomeActivityHandler) context;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        menu.findItem(R.id.menu_contact).setVisible(false);
        menu.findItem(R.id.menu_done).setVisible(false);
        menu.findItem(R.id.menu_edit).setVisible(false);
        menu.findItem(R.id.menu_delete).setVisible(false);
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Follows the same checks as onClickDone, and acts only while this fragment is visible.
        if (id == R.id.menu_done && isVisible()) {
            if (!fragmentPickupDeliveryBinding.cbPickup.isChecked() && !fragmentPickupDeliveryBinding.cbDelivery.isChecked()
                    && !fragmentPickupDeliveryBinding.cbBoth.isChecked()) {
                pickupDeliveryModel.setType(0);
            }
            if (pickupDeliveryPresenter.validatePickupDelivery(pickupDeliveryModel)) {
                callPickUpDeliveryConfirm();
            }
        }
        // The item is passed on to super, so the selection is not marked as handled here.
        return super.onOptionsItemSelected(item);
    }

    private void howToPopup() {

        android.support.v7.app.AlertDialog.Builder alertDialog = new android.support.v7.app.AlertDialog.Builder(getContext());
        alertDialog.setTitle(R.string.app_name);
        alertDialog.setMessage("\n-\tNo need to be home for the pickup or the delivery.\n" +
                "-\tJust have your cleaning on your doorstep by 9 am.\n" +
                "-\tWe give you a personalized bag and door hook.\n" +
                "-\tStore your credit info in the app.\n" +
                "-\tStatements sent monthly, detailed invoice attached to each order.\n" +
                "-\tMon/Thurs service for customerts north of the river(including Blackfalds, Lacombe, and Sylvan Lake).\n" +
                "-\tTues/Friday serivce for customers south of the river(including C&E Trail South, Penhold, and Innisfail)");
        alertDialog.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        android.support.v7.app.AlertDialog alert = alertDialog.create();
        alert.show();

    }


    /**
     * Nothing is sent when the user taps No; the model is submitted only from the Yes button.
     */
    private void callPickUpDeliveryConfirm() {

        android.support.v7.app.AlertDialog.Builder alertDialog = new android.support.v7.app.AlertDialog.Builder(getContext());
        alertDialog.setTitle(R.string.app_name);
        alertDialog.setMessage(R.string.pickup_confirmation);
        alertDialog.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        alertDialog.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int i) {
                pickupDeliveryPresenter.callPickupDeliverySubmit(pickupDeliveryModel);
                dialog.dismiss();
            }
        });
        android.support.v7.app.AlertDialog alert = alertDialog.create();
        alert.show();

    }


}
