/*
 * Shows a pull-to-refresh list of tickets that the user can tick, pair with a chosen number of
 * minutes and submit, then either offers payment or returns home. The presenter is built with this
 * fragment as its OnMyWayHandler; setInvoiceList, onTimeClicked and onSuccess are the callbacks
 * through which it drives the screen. The host activity is stored in onAttach as a
 * HomeActivityHandler and is used for the reveal animation, fragment switching and the analytics
 * context, so the host must implement that interface before onCreateView runs. A single list,
 * onMyWaylist, is shared by the adapter, the selection helpers and the payment total.
 */
package com.melveza.home.view;

import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.melveza.BR;
import com.melveza.R;
import com.melveza.databinding.FragmentOnMyWayBinding;
import com.melveza.home.model.Ticket;
import com.melveza.home.presenter.OnMyWayPresenter;
import com.melveza.home.viewHandler.HomeActivityHandler;
import com.melveza.home.viewHandler.OnMyWayHandler;
import com.melveza.utils.common.RecyclerBindingAdapter;
import com.melveza.utils.customView.CustomItemDecorator;
import com.melveza.utils.database.SharedPreferenceUtil;

import java.util.ArrayList;

public class OnMyWayFragment extends Fragment implements OnMyWayHandler {
    FragmentOnMyWayBinding onMyWayBinding;
    /**
     * Backing list handed to the adapter; it is cleared and refilled in place so the adapter keeps
     * pointing at the same instance.
     */
    private ArrayList<Ticket> onMyWaylist;
    RecyclerBindingAdapter adapter;
    private OnMyWayPresenter onMyWayPresenter;

    HomeActivityHandler homeActivityHandler;
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        onMyWayBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_on_my_way, container, false);
        onMyWayBinding.setOnMyWayHandler(this);
        // Start with nothing selected and no time chosen.
        onMyWayBinding.setIsSelectAll(false);
        onMyWayBinding.setSelectedTime("");
        // The presenter must exist before initView, because initView loads the list through it
        // straight away.
        onMyWayPresenter = new OnMyWayPresenter(this);
        initView();

        // Created after initView and taken from the host's context rather than the fragment's.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(homeActivityHandler.getContext());
        return onMyWayBinding.getRoot();
    }

    @Override
    public void initView() {
        homeActivityHandler.revelAnimation(onMyWayBinding.getRoot());
        setHasOptionsMenu(true);
        // The adapter and list are set up before the first load so results arriving from the
        // presenter have somewhere to go.
        setOnMyWayAdapter();
        callOnMyWayList();
        onMyWayBinding.srlOnMyWay.setColorSchemeResources(R.color.colorPrimary,
                R.color.colorAccent);
        onMyWayBinding.srlOnMyWay.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                callOnMyWayList();
            }
        });

    }

    @Override
    public void onSelectTimeClick(View view) {
        Log.e("TAG", "onSelectClick");
        onMyWayPresenter.selectTimeMinute();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        menu.findItem(R.id.menu_edit).setVisible(false);
        menu.findItem(R.id.menu_contact).setVisible(false);
        menu.findItem(R.id.menu_delete).setVisible(false);
        menu.findItem(R.id.menu_done).setVisible(false);
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onClickSelectAll(View view) {
        // Applies whatever isSelectAll value the binding currently holds to every ticket, then
        // redraws all rows.
        Log.e("TAG", "DEFAULT : " + onMyWayBinding.getIsSelectAll());
        for (Ticket model : onMyWaylist) {
            model.setClicked(onMyWayBinding.getIsSelectAll());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClickDone(View view) {

        Bundle bundle = new Bundle();
        bundle.putString("value", "Done Button");
        mFirebaseAnalytics.logEvent("OnMyWay", bundle);

        // The time is sent as shown on screen, for example "15 Minutes" after onTimeClicked("15"),
        // or "" if no time was picked since the last load.
        onMyWayPresenter.requestCallOnMyWay(onMyWayBinding.getSelectedTime());
    }

    @Override
    public void setInvoiceList(ArrayList<Ticket> result) {
        // Stops the refresh spinner and resets selection and time on every result, whether or not
        // it holds tickets.
        onMyWayBinding.srlOnMyWay.setRefreshing(false);
        onMyWayBinding.setIsSelectAll(false);
        onMyWayBinding.setIsSelectAll(false);
        onMyWayBinding.setSelectedTime("");
        // A null or empty result only switches to the no-data view; the tickets from the previous
        // load stay in onMyWaylist.
        if (result != null && result.size() > 0) {
            onMyWayBinding.rlTop.setVisibility(View.VISIBLE);
            onMyWayBinding.rlMainLayout.setVisibility(View.VISIBLE);
            onMyWayBinding.tvNoData.setVisibility(View.GONE);
            onMyWayBinding.selectBtn.setVisibility(View.VISIBLE);
            onMyWayBinding.rlEditBtn.setVisibility(View.GONE);
            onMyWayBinding.doneBtn.setVisibility(View.GONE);
            // Clearing the list drops any ticks, so each reload starts with no ticket selected.
            onMyWaylist.clear();
            onMyWaylist.addAll(result);
            adapter.notifyDataSetChanged();
        } else {
            onMyWayBinding.rlTop.setVisibility(View.GONE);
            onMyWayBinding.rlMainLayout.setVisibility(View.GONE);
            onMyWayBinding.tvNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onTimeClicked(String value) {
        // Once a time is chosen, the select button gives way to the edit and done buttons.
        onMyWayBinding.selectBtn.setVisibility(View.GONE);
        onMyWayBinding.rlEditBtn.setVisibility(View.VISIBLE);
        onMyWayBinding.doneBtn.setVisibility(View.VISIBLE);
        onMyWayBinding.setSelectedTime(value + " Minutes");
    }

    @Override
    public void onSuccess() {
        setPayment();
    }

    @Override
    public FrameLayout getContentView() {
        return onMyWayBinding.onMyWayContent;
    }

    @Override
    public Context getContext() {
        return super.getContext();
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
    public ArrayList<String> getAllSelectedTicketList() {
        ArrayList<String> selectedTicketList = new ArrayList<>();
        for (Ticket model : onMyWaylist) {
            if (model.isClicked()) {
                selectedTicketList.add(model.getTicketNo());
            }
        }
        return selectedTicketList;
    }

    /**
     * An empty list counts as all ticked, since the loop never runs.
     */
    public boolean isAllClicked() {
        for (Ticket model : onMyWaylist) {
            if (!model.isClicked()) {
                return false;
            }
        }
        return true;
    }

    private void callOnMyWayList() {
        // Posting defers setRefreshing(true) to the view's message queue, so the indicator can
        // show even when this is called from onCreateView before layout.
        onMyWayBinding.srlOnMyWay.post(new Runnable() {
            @Override
            public void run() {
                onMyWayBinding.srlOnMyWay.setRefreshing(true);
            }
        });
        onMyWayPresenter.callOnMyWayList();
    }

    private void setOnMyWayAdapter() {
        onMyWaylist = new ArrayList<>();
        adapter = new RecyclerBindingAdapter(R.layout.custom_invoice_list, BR.invoiceModel, onMyWaylist, homeActivityHandler);
        homeActivityHandler.isFromInVoice(false);
        onMyWayBinding.rvOnMyWayList.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        onMyWayBinding.rvOnMyWayList.setItemAnimator(new DefaultItemAnimator());
        onMyWayBinding.rvOnMyWayList.setLayoutManager(mLayoutManager);
        onMyWayBinding.rvOnMyWayList.addItemDecoration(new CustomItemDecorator(getActivity(), LinearLayoutManager.VERTICAL));
        onMyWayBinding.rvOnMyWayList.setAdapter(adapter);
        // Only taps on the rlInvoice2 view inside a row reach onCustomClick below.
        adapter.addItemClickForId(R.id.rlInvoice2);
        adapter.setOnCustomItemClickListener(new RecyclerBindingAdapter.OnCustomItemClickListener() {
            @Override
            public void onCustomClick(int position, Object object) {
                // Flips the tapped ticket's tick and redraws the list.
                onMyWaylist.get(position).setClicked(onMyWaylist.get(position).isClicked() ? false : true);
                adapter.notifyDataSetChanged();
                Log.e("TAG", "onCustomClick: " + position);
                Log.e("TAG", "onCustomClick: " + onMyWaylist.get(position).isClicked());
                // Keeps the select-all flag in step with the rows: with three tickets all ticked
                // it becomes true, and unticking any one sets it back to false.
                if (isAllClicked()) {
                    onMyWayBinding.setIsSelectAll(true);
                } else {
                    onMyWayBinding.setIsSelectAll(false);
                }
            }
        });
    }

    /**
     * Sums the due amount of ticked tickets and builds a comma-separated title; with A due "10.50"
     * and B due "4.50" ticked, the title is "A,B" and the total 15.0. A due value that is not a
     * number makes parseDouble throw.
     */
    private void setPayment() {

        double totalAmount = 0;
        ArrayList<String> ticketList = new ArrayList<>();
        String ticketListTittle = "";
        for (Ticket model : onMyWaylist) {
            if (model.isClicked()) {

                Log.e("TAG TICKED :", model.getTicketNo());
                // The empty check puts commas only between ticket numbers, never before the first.
                if (!TextUtils.isEmpty(ticketListTittle)) {
                    ticketListTittle = ticketListTittle + "," + model.getTicketNo();
                } else {
                    ticketListTittle = model.getTicketNo();
                }
                ticketList.add(model.getTicketNo());
                totalAmount = totalAmount + Double.parseDouble(model.getDue());
            }
            Log.e("TAG ", model.getTicketNo());
        }

        Log.e("Total Amount", "setPayment: " + totalAmount);

        // The payment dialog opens only when at least one ticket is ticked, the total is non-zero,
        // account_type equals "Cash" ignoring case and AllowPayment is true (its default); every
        // other case goes home with the toolbar hidden.
        if (ticketList.size() > 0 && totalAmount != 0) {

            if (SharedPreferenceUtil.getString("account_type", "").equalsIgnoreCase("Cash")) {

                if (SharedPreferenceUtil.getBoolean("AllowPayment", true)) {
                    showPaymentDialoge(ticketList, totalAmount, ticketListTittle);
                } else {
                    homeActivityHandler.replaceFragment(new HomeFragment(), R.string.home);
                    homeActivityHandler.hideToolbar(true);
                }
            } else {
                homeActivityHandler.replaceFragment(new HomeFragment(), R.string.home);
                homeActivityHandler.hideToolbar(true);
            }

        } else {
            homeActivityHandler.replaceFragment(new HomeFragment(), R.string.home);
            homeActivityHandler.hideToolbar(true);
        }

        Log.e("TAG", "Total Amount : " + totalAmount);
    }

    /**
     * The Payment button either offers the card-on-file choice or opens PaymentFragment with the
     * amount, ticket list and isUpdatePayment 2; cancel goes home and hides the toolbar.
     */
    private void showPaymentDialoge(final ArrayList<String> ticketList, final double totalAmount, String ticketTittleList) {

        android.support.v7.app.AlertDialog.Builder alertDialog = new android.support.v7.app.AlertDialog.Builder(getActivity());
        alertDialog.setTitle(R.string.app_name);
        alertDialog.setMessage("Your payment for Ticket: " + ticketTittleList + " is Remaining.");
        alertDialog.setPositiveButton("Payment", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

                mFirebaseAnalytics.logEvent("Payment", null);

                // A false or missing HasCardOnFile goes straight to entering a new card.
                if (SharedPreferenceUtil.getBoolean("HasCardOnFile", false)) {
                    openDialogToUpdate(ticketList, totalAmount);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putDouble("amountToPaid", totalAmount);
                    bundle.putInt("isUpdatePayment", 2);
                    bundle.putStringArrayList("ticketList", ticketList);
                    homeActivityHandler.addFragment(new PaymentFragment(), R.string.payment, true, bundle);
                }
                dialogInterface.dismiss();
            }
        });

        alertDialog.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                homeActivityHandler.replaceFragment(new HomeFragment(), R.string.home);
                homeActivityHandler.hideToolbar(true);
            }
        });
        android.support.v7.app.AlertDialog alert = alertDialog.create();
        alert.show();
    }

    /**
     * The tapped row is matched against the same literals stored in items, so the labels and the
     * checks must change together.
     */
    private void openDialogToUpdate(final ArrayList<String> ticketList, final double totalAmount) {
        final CharSequence[] items = {"Continue with card on file", "Continue with new card"};

        TextView title = new TextView(getContext());
        title.setText("Select !");
        title.setBackgroundColor(Color.BLACK);
        title.setPadding(10, 15, 15, 10);
        title.setGravity(Gravity.CENTER);
        title.setTextColor(Color.WHITE);
        title.setTextSize(22);

        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(getActivity());

        builder.setCustomTitle(title);
        builder.setCancelable(true);
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {

                mFirebaseAnalytics.logEvent("Payment", null);

                if (items[item].equals("Continue with card on file")) {
                    // Pays with the stored card, passing store_credit parsed as a double with
                    // "0.00" as the default.
                    onMyWayPresenter.callPaymentHasCard(ticketList, totalAmount, Double.parseDouble(SharedPreferenceUtil.getString("store_credit", "0.00")));
                    dialog.dismiss();
                } else if (items[item].equals("Continue with new card")) {
                    Bundle bundle = new Bundle();
                    bundle.putDouble("amountToPaid", totalAmount);
                    bundle.putInt("isUpdatePayment", 2);
                    bundle.putStringArrayList("ticketList", ticketList);
                    homeActivityHandler.addFragment(new PaymentFragment(), R.string.payment, true, bundle);
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }
}
