/*
 * Shows invoice tickets in a swipe-to-refresh list split into Ready and Pending tabs, and starts
 * payment for the tickets the user has ticked. Setup creates both lists and the adapter, then asks
 * a presenter for the account balance; a pull-to-refresh asks for the invoice list. The handler
 * callback setInvoiceList replaces the full list and switches to the Ready tab. Each tab click
 * refilters the full list into the shorter list the adapter displays. The payment button is shown
 * only for Cash accounts that allow payment and have a non-empty tab; paying either opens a
 * card-on-file choice or goes straight to the payment screen.
 */
package com.melveza.home.view;

import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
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
import com.melveza.databinding.FragmentInvoicesBinding;
import com.melveza.home.model.Ticket;
import com.melveza.home.presenter.InVoicePresenter;
import com.melveza.home.viewHandler.HomeActivityHandler;
import com.melveza.home.viewHandler.InvoicesViewHandler;
import com.melveza.utils.common.AppUtils;
import com.melveza.utils.common.RecyclerBindingAdapter;
import com.melveza.utils.customView.CustomItemDecorator;
import com.melveza.utils.database.SharedPreferenceUtil;

import java.util.ArrayList;
import java.util.List;

public class InvoicesFragment extends Fragment implements InvoicesViewHandler {

    /**
     * Bound to invoiceListTemp by reference, so the fragment must change that list in place and
     * then notify this adapter, never reassign it.
     */
    RecyclerBindingAdapter adapter;
    FragmentInvoicesBinding fragmentInvoicesBinding;
    HomeActivityHandler homeActivityHandler;
    InVoicePresenter inVoicePresenter;
    /**
     * Every ticket last delivered to setInvoiceList, across both tabs; listFilter reads it to fill
     * invoiceListTemp.
     */
    ArrayList<Ticket> invoiceList;
    /**
     * Only the current tab's tickets; row positions from the adapter index into this list, and
     * onPaymentClick reads it.
     */
    ArrayList<Ticket> invoiceListTemp;
    private FirebaseAnalytics mFirebaseAnalytics;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // homeActivityHandler must already be set by onAttach, because initView and the analytics
        // lookup below both use it.
        fragmentInvoicesBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_invoices, container, false);
        fragmentInvoicesBinding.setInvoicesViewHandler(this);
        initView();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(homeActivityHandler.getContext());
        return fragmentInvoicesBinding.getRoot();
    }

    @Override
    public void initView() {
        AppUtils.stopProgressDialog();
        homeActivityHandler.revelAnimation(fragmentInvoicesBinding.getRoot());
        setHasOptionsMenu(true);
        // This field instance is the one the payment dialog later uses for the card-on-file call.
        inVoicePresenter = new InVoicePresenter(this);
        // Must run before anything that filters or shows tickets, because it creates both lists
        // and the adapter.
        setInvoiceListAdapter();
        // The first load after setup is the balance request; the invoice request starts only on a
        // swipe refresh.
        callAccountBalance();

        fragmentInvoicesBinding.srlList.setColorSchemeResources(
                R.color.colorPrimary,
                R.color.colorAccent);

        fragmentInvoicesBinding.srlList.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        callInvoiceList();
                    }
                }
        );
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Of the four menu items touched here, only the contact item is left visible on this
        // screen.
        menu.findItem(R.id.menu_edit).setVisible(false);
        menu.findItem(R.id.menu_contact).setVisible(true);
        menu.findItem(R.id.menu_done).setVisible(false);
        menu.findItem(R.id.menu_delete).setVisible(false);
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onClickPending() {
        fragmentInvoicesBinding.tvPending.setTextColor(getResources().getColor(R.color.colorWhite));
        fragmentInvoicesBinding.tvPending.setBackgroundResource(R.drawable.rounded_selected_left);
        fragmentInvoicesBinding.tvRedyToPick.setTextColor(getResources().getColor(R.color.colorPrimary));
        fragmentInvoicesBinding.tvRedyToPick.setBackgroundResource(R.drawable.rounded_unselected_righ);
        // false selects the not-ready tickets; the tab styling above is mirrored in
        // onClickReadyToPick.
        listFilter(false);
    }

    @Override
    public void onClickReadyToPick() {
        fragmentInvoicesBinding.tvRedyToPick.setTextColor(getResources().getColor(R.color.colorWhite));
        fragmentInvoicesBinding.tvRedyToPick.setBackgroundResource(R.drawable.rounded_seleted_right);
        fragmentInvoicesBinding.tvPending.setTextColor(getResources().getColor(R.color.colorPrimary));
        fragmentInvoicesBinding.tvPending.setBackgroundResource(R.drawable.rounded_unselected_left);
        listFilter(true);
    }


    /**
     * This methods call on click Payment button
     */
    @Override
    public void onPaymentClick() {
        // Only ticked tickets in the visible tab are collected, so ticks on the other tab are not
        // paid.
        List<String> ticketList = new ArrayList<>();
        double totalAmount = 0.00;
        for (Ticket ticket : invoiceListTemp) {
            if (ticket.isClicked()) {
                Log.e("TAG TICKED :", ticket.getTicketNo());
                ticketList.add(ticket.getTicketNo());
                // The due strings are summed as doubles, so tickets due "12.50" and "7.25" give
                // 19.75; a due that is not a number makes Double.parseDouble throw
                // NumberFormatException.
                totalAmount = totalAmount + Double.parseDouble(ticket.getDue());
            }
            Log.e("TAG ", ticket.getTicketNo());
        }
        if (ticketList.size() > 0) {

            // When a card is stored, the user chooses between that card and a new one. Otherwise
            // the payment screen opens at once with the same bundle keys the dialog's new-card
            // path uses.
            if (SharedPreferenceUtil.getBoolean("HasCardOnFile", false)) { // card already on file
                openDialogToUpdate(ticketList, totalAmount);
            } else {
                Bundle bundle = new Bundle();
                bundle.putDouble("amountToPaid", totalAmount);
                bundle.putInt("isUpdatePayment", 1);
                // The cast succeeds because ticketList was created as an ArrayList above.
                bundle.putStringArrayList("ticketList", (ArrayList<String>) ticketList);
                homeActivityHandler.addFragment(new PaymentFragment(), R.string.payment, true, bundle);
            }

        } else {
            Snackbar.make(getContentView(), R.string.select_ticket, Snackbar.LENGTH_LONG).show();
        }
        Log.e("TAG", "Total Amount : " + totalAmount);

    }

    @Override
    public FrameLayout getContentView() {
        return fragmentInvoicesBinding.invoiceContent;
    }

    @Override
    public Context getContext() {
        return super.getContext();
    }

    @Override
    public void setInvoiceList(ArrayList<Ticket> invoiceList) {
        // The spinner stops even when the result is null or empty. In that case the old tickets
        // and tab stay as they were.
        fragmentInvoicesBinding.srlList.setRefreshing(false);
        if (invoiceList != null && invoiceList.size() > 0) {
            this.invoiceList.clear();
            // The list is refilled in place rather than replaced. onClickReadyToPick then restyles
            // the tabs and refilters, so a new result always lands on the Ready tab.
            this.invoiceList.addAll(invoiceList);
            onClickReadyToPick();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // If the host is not a HomeActivityHandler, the error is only printed and
            // homeActivityHandler stays null for the later calls that use it.
            homeActivityHandler = (HomeActivityHandler) context;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void callAccountBalance() {
        // The spinner is turned on through post, so it runs as a queued task on the list view's UI
        // thread rather than during the current call.
        fragmentInvoicesBinding.srlList.post(new Runnable() {
            @Override
            public void run() {
                fragmentInvoicesBinding.srlList.setRefreshing(true);
            }
        });
        // A new presenter is built for this request instead of reusing the inVoicePresenter field.
        InVoicePresenter inVoicePresenter = new InVoicePresenter(this);
        inVoicePresenter.callAccountBalance();
    }

    private void callInvoiceList() {
        fragmentInvoicesBinding.srlList.post(new Runnable() {
            @Override
            public void run() {
                fragmentInvoicesBinding.srlList.setRefreshing(true);
            }
        });
        InVoicePresenter inVoicePresenter = new InVoicePresenter(this);
        inVoicePresenter.callInvoiceList();

        /**
         * Condition to bind the data
         * if store is cash and there is a data then the payment button will show otherwise not
         */

        if (SharedPreferenceUtil.getString("account_type", "").equalsIgnoreCase("Cash")) {
            if (invoiceListTemp.size()>0){
                if (SharedPreferenceUtil.getBoolean("AllowPayment", true))
                    fragmentInvoicesBinding.payment.setVisibility(View.VISIBLE);
                else fragmentInvoicesBinding.payment.setVisibility(View.GONE);
            }else fragmentInvoicesBinding.payment.setVisibility(View.GONE);
        } else fragmentInvoicesBinding.payment.setVisibility(View.GONE);

    }


    private void onClickInvoice(String ticketNo, String date) {
        Bundle args = new Bundle();
        Log.e("Invoice Fragment", "Ticket No : " + ticketNo);
        // Concatenating with "" stores the text "null" when ticketNo is null.
        args.putString("ticketNo", "" + ticketNo);
        args.putString("date", date);
        InvoiceDetailsFragment invoiceDetailsFragment = new InvoiceDetailsFragment();
        invoiceDetailsFragment.setArguments(args);
        // The same bundle is set as the fragment's arguments and also handed to addFragment.
        homeActivityHandler.addFragment(invoiceDetailsFragment, R.string.details, true, args);
    }


    /**
     * showReady picks the tab: true keeps ready tickets, false keeps the rest. Every ticket falls
     * in exactly one tab.
     */
    private void listFilter(boolean showReady) {
        // Clearing and refilling the same list object keeps the adapter bound to it;
        // notifyDataSetChanged then redraws the rows.
        invoiceListTemp.clear();
        for (Ticket ticket : invoiceList) {
            if (showReady) {
                if (ticket.isReady()) {
                    invoiceListTemp.add(ticket);
                }
            } else {
                if (!ticket.isReady()) {
                    invoiceListTemp.add(ticket);
                }
            }
        }
        adapter.notifyDataSetChanged();
        // An empty tab shows the no-data message instead of leaving a blank list.
        if (invoiceListTemp.size() > 0) {
            fragmentInvoicesBinding.tvNoData.setVisibility(View.GONE);
        } else {
            fragmentInvoicesBinding.tvNoData.setVisibility(View.VISIBLE);
        }


        /**
         * Condition to bind the data
         * if store is cash and there is a data then the payment button will show otherwise not
         */

        if (SharedPreferenceUtil.getString("account_type", "").equalsIgnoreCase("Cash")) {

            if (invoiceListTemp.size()>0){
                if (SharedPreferenceUtil.getBoolean("AllowPayment", true))
                    fragmentInvoicesBinding.payment.setVisibility(View.VISIBLE);
                else  fragmentInvoicesBinding.payment.setVisibility(View.GONE);
            }else fragmentInvoicesBinding.payment.setVisibility(View.GONE);

        } else fragmentInvoicesBinding.payment.setVisibility(View.GONE);

    }

    private void setInvoiceListAdapter() {
        invoiceList = new ArrayList<>();
        invoiceListTemp = new ArrayList<>();
        // This flag is set on the host before the adapter is built, and that host is passed to the
        // adapter as well.
        homeActivityHandler.isFromInVoice(true);
        adapter = new RecyclerBindingAdapter<>(R.layout.custom_invoice_list, BR.invoiceModel, invoiceListTemp, homeActivityHandler);
        fragmentInvoicesBinding.rvInvoices.setHasFixedSize(true);

        /**
         * adapter ---> marked as cash only for cash accounts that allow payment
         */
        if (SharedPreferenceUtil.getString("account_type", "").equalsIgnoreCase("Cash")) {
            if (SharedPreferenceUtil.getBoolean("AllowPayment", true)) {
                adapter.isCash = true;
            } else {
                adapter.isCash = false;
            }
        } else {
            adapter.isCash = false;
        }

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        fragmentInvoicesBinding.rvInvoices.setItemAnimator(new DefaultItemAnimator());
        fragmentInvoicesBinding.rvInvoices.setLayoutManager(mLayoutManager);

        fragmentInvoicesBinding.rvInvoices.addItemDecoration(new CustomItemDecorator(getActivity(), LinearLayoutManager.VERTICAL));
        fragmentInvoicesBinding.rvInvoices.setAdapter(adapter);

        //Invoice row click
        adapter.addItemClickForId(R.id.rlInvoice2);
        adapter.setOnCustomItemClickListener(new RecyclerBindingAdapter.OnCustomItemClickListener() {
            @Override
            public void onCustomClick(int position, Object item) {
                // position refers to the filtered list, so the opened details belong to the ticket
                // in the current tab.
                onClickInvoice(invoiceListTemp.get(position).getTicketNo(), invoiceListTemp.get(position).getInDate());
            }
        });


        //Check box click
        adapter.addItem2ClickForId(R.id.chkInvoice2);
        adapter.setOnCustomItem2ClickListener(new RecyclerBindingAdapter.OnCustomItem2ClickListener() {
            @Override
            public void onCustomClick2(int position, Object item) {
                // Both branches only log; a ticket's ticked state is read later from isClicked in
                // onPaymentClick.
                if (invoiceListTemp.get(position).isClicked()) {
                    Log.e("InvoiceFragment", "onCustomClick2: " + invoiceListTemp.get(position).getTicketNo());
                } else {
                    Log.e("InvoiceFragment", "onCustomClick2: " + invoiceListTemp.get(position).getTicketNo());
                }

                for (int i = 0; i < invoiceListTemp.size(); i++) {
                    Log.e("Click", "onCustomClick2: " + invoiceListTemp.get(i).isClicked() + "   ==   " + position + "  ==  " + i);
                }

            }
        });

        // listFilter sets this button's visibility again, with the account rules, on every tab
        // change.
        if (invoiceListTemp.size() > 0) {
            fragmentInvoicesBinding.payment.setVisibility(View.VISIBLE);
        } else fragmentInvoicesBinding.payment.setVisibility(View.GONE);
        adapter.notifyDataSetChanged();
    }


    private void openDialogToUpdate(final List<String> ticketList, final double totalAmount) {
        final CharSequence[] items = {"Continue with card on file", "Continue with new card"};
        TextView title = new TextView(getContext());

        title.setText("Select !");
        title.setBackgroundColor(Color.BLACK);
        title.setPadding(10, 15, 15, 10);
        title.setGravity(Gravity.CENTER);
        title.setTextColor(Color.WHITE);
        title.setTextSize(22);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setCustomTitle(title);
        // Cancelling by back press or an outside tap closes the dialog without calling the
        // presenter or opening the payment screen.
        builder.setCancelable(true);
        builder.setItems(items, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int item) {
                mFirebaseAnalytics.logEvent("Payment", null);
                // The chosen row is recognised by comparing its label with the strings in items,
                // so a changed label must match in both places.
                if (items[item].equals("Continue with card on file")) {
                    // A missing store_credit value counts as 0.00; a stored value that is not a
                    // number makes parseDouble throw.
                    inVoicePresenter.callPaymentHasCard(ticketList, totalAmount, Double.parseDouble(SharedPreferenceUtil.getString("store_credit", "0.00")));
                    dialog.dismiss();
                } else if (items[item].equals("Continue with new card")) {
                    Bundle bundle = new Bundle();
                    bundle.putDouble("amountToPaid", totalAmount);
                    bundle.putInt("isUpdatePayment", 1);
                    bundle.putStringArrayList("ticketList", (ArrayList<String>) ticketList);
                    homeActivityHandler.addFragment(new PaymentFragment(), R.string.payment, true, bundle);

                    dialog.dismiss();
                }
            }
        });

        builder.show();
    }


}// end of fragment
