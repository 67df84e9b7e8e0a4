/*
 * Shows one invoice, picked by the "ticketNo" argument, and lets the user pay what is due on it.
 * onCreateView inflates a data-bound layout, and initView builds the row list and adapter before
 * asking a presenter to load the invoice. The presenter's results come back through
 * setInvoiceData, which fills the header and decides whether the pay button shows, and through
 * notifyList, which fills the amount rows. onAttach must have stored the host as
 * HomeActivityHandler before onCreateView runs, because analytics setup and every navigation call
 * go through that handler.
 */
package com.melveza.home.view;

import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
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
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.melveza.BR;
import com.melveza.R;
import com.melveza.databinding.FragmentInvoiceDetailsBinding;
import com.melveza.home.model.InvoiceAmountItem;
import com.melveza.home.model.InvoiceDetailsModel;
import com.melveza.home.presenter.InvoiceDetailsPresenter;
import com.melveza.home.viewHandler.HomeActivityHandler;
import com.melveza.home.viewHandler.InvoiceDetailsViewHandler;
import com.melveza.utils.common.RecyclerBindingAdapter;
import com.melveza.utils.customView.CustomItemDecorator;
import com.melveza.utils.database.SharedPreferenceUtil;

import java.util.ArrayList;
import java.util.List;

public class InvoiceDetailsFragment extends Fragment implements InvoiceDetailsViewHandler {

    /**
     * Set in onCreateView. Every other method reaches the views through it, so none of them may
     * run before the view is inflated.
     */
    FragmentInvoiceDetailsBinding fragmentInvoiceDetailsBinding;
    /**
     * Filled in onAttach by casting the host activity. The host must implement
     * HomeActivityHandler, otherwise the failed cast is only printed and the field stays null.
     */
    HomeActivityHandler homeActivityHandler;
    /**
     * This is the instance the payment dialog uses. callInvoiceDetails builds its own separate
     * presenter for loading.
     */
    InvoiceDetailsPresenter invoiceDetailsPresenter;
    /**
     * The adapter holds this same list, so rows added in notifyList show up after
     * notifyDataSetChanged.
     */
    ArrayList<InvoiceAmountItem> itemList;
    RecyclerBindingAdapter adapter;
    private FirebaseAnalytics mFirebaseAnalytics;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the root itself and the framework
        // attaches it.
        fragmentInvoiceDetailsBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_invoice_details,container,false);
        fragmentInvoiceDetailsBinding.setInvoiceDetailsViewHandler(this);
        // An empty model is bound first so the bindings have data before the presenter supplies
        // the real one through setInvoiceData.
        fragmentInvoiceDetailsBinding.setInvoiceDetailsModel(new InvoiceDetailsModel());
        initView();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(homeActivityHandler.getContext());
        // getArguments must be non-null here and in the other methods that read "ticketNo",
        // "date", "isOrder" or "isUpdatePayment".
        Log.e("Details ",  "callInvoiceDetails: "+getArguments().getString("ticketNo"));

        return fragmentInvoiceDetailsBinding.getRoot();
    }

    @Override
    public void initView() {
        // Without this call onPrepareOptionsMenu would not be invoked for this fragment.
        setHasOptionsMenu(true);
        // The app name string tells the build flavors apart.
        String mFlavor = getContext().getString(R.string.app_name);
        // These flavors show the text logo instead of the image logo
        if (mFlavor.equalsIgnoreCase("Brand Alpha") ||
                mFlavor.equalsIgnoreCase ("Brand Bravo")||
                mFlavor.equalsIgnoreCase ("Brand Charlie")||
                mFlavor.equalsIgnoreCase ("Brand Delta")||
                mFlavor.equalsIgnoreCase ("Brand Echo")||
              mFlavor.equalsIgnoreCase ("Brand Foxtrot")||
                mFlavor.equalsIgnoreCase ("Brand Golf")||
                mFlavor.equalsIgnoreCase ("Brand Hotel")||
                mFlavor.equalsIgnoreCase ("Brand India")||
                mFlavor.equalsIgnoreCase ("Brand Juliett")||
                mFlavor.equalsIgnoreCase ("Brand Kilo")||
                mFlavor.equalsIgnoreCase ("Brand Lima")||
                mFlavor.equalsIgnoreCase ("Brand Mike")||
                mFlavor.equalsIgnoreCase ("Brand November")

                ) {
            fragmentInvoiceDetailsBinding.logoImage.setVisibility(View.GONE);
            fragmentInvoiceDetailsBinding.logoText.setVisibility(View.VISIBLE);
        }else {
            fragmentInvoiceDetailsBinding.logoImage.setVisibility(View.VISIBLE);
            fragmentInvoiceDetailsBinding.logoText.setVisibility(View.GONE);
        }
        // The presenter and adapter are set up before the load starts, so results have a list to
        // go into.
        invoiceDetailsPresenter = new InvoiceDetailsPresenter(this);
        setDataListAdapter();
        callInvoiceDetails();
        // For orders the pay button is hidden no matter what the amounts are.
        if (getArguments().getBoolean("isOrder")) {
            fragmentInvoiceDetailsBinding.btnPayment.setVisibility(View.GONE);
        }

    }

    @Override
    public void onPaymentClick(View view) {
        mFirebaseAnalytics.logEvent("Payment", null);
        // Without a stored "HasCardOnFile" flag (false by default), the user goes straight to the
        // payment screen with no choice of card.
        if (SharedPreferenceUtil.getBoolean("HasCardOnFile", false)) {
            openDialogToUpdate();
        } else {
            ArrayList<String> ticketList = new ArrayList<>();
            ticketList.add(getArguments().getString("ticketNo"));
            Bundle bundle = new Bundle();
            // The due text shown on screen is parsed back into a number, for example "$12.50"
            // gives 12.5. Any text left after removing "$" that is not numeric throws
            // NumberFormatException.
            bundle.putDouble("amountToPaid", Double.parseDouble(fragmentInvoiceDetailsBinding.tvDue.getText().toString().replace("$","")));
            bundle.putStringArrayList("ticketList", ticketList);
            // Only 3 is passed through unchanged. Any other value, including a missing key that
            // getInt reads as 0, becomes 1.
            if(getArguments().getInt("isUpdatePayment")!=3)
            bundle.putInt("isUpdatePayment", 1);
            else
            bundle.putInt("isUpdatePayment", 3);
            homeActivityHandler.addFragment(new PaymentFragment(), R.string.payment, true, bundle);
        }
    }
    @Override
    public void notifyList(ArrayList<InvoiceAmountItem> itemList) {
        // A null or empty result shows the no-data text. Otherwise rows are appended, not
        // replaced, so rows from an earlier call stay in the list.
        if (itemList != null && itemList.size() > 0) {
            fragmentInvoiceDetailsBinding.llMainLayout.setVisibility(View.VISIBLE);
            fragmentInvoiceDetailsBinding.tvNoData.setVisibility(View.GONE);

            this.itemList.addAll(itemList);
            adapter.notifyDataSetChanged();

        } else {
            fragmentInvoiceDetailsBinding.llMainLayout.setVisibility(View.GONE);
            fragmentInvoiceDetailsBinding.tvNoData.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void setInvoiceData(InvoiceDetailsModel invoiceDetailsModel) {
        // The date from the arguments replaces whatever date the presenter put in the model.
        invoiceDetailsModel.setInvoiceDate(getArguments().getString("date"));
        fragmentInvoiceDetailsBinding.setInvoiceDetailsModel(invoiceDetailsModel);
        // Each amount must contain "$", and the part after it is compared. For "$ 0.00" the split
        // gives ["", " 0.00"], which matches and hides the discount row. A string without "$"
        // throws ArrayIndexOutOfBoundsException.
        if(invoiceDetailsModel.getInvoiceDiscount().split("\\$")[1].equalsIgnoreCase(" 0.00")){
            fragmentInvoiceDetailsBinding.llDiscount.setVisibility(View.GONE);
        }
        if(invoiceDetailsModel.getInvoicePayment().split("\\$")[1].equalsIgnoreCase(" 0.00")){
            fragmentInvoiceDetailsBinding.llPayment.setVisibility(View.GONE);
        }
        // The pay button is shown only when three conditions hold: the due is nonzero,
        // "account_type" is Cash, and "AllowPayment" (true by default) is set. Every other
        // combination hides it.
        if (invoiceDetailsModel.getInvoiceDue().split("\\$")[1].equalsIgnoreCase(" 0.00")) {
            fragmentInvoiceDetailsBinding.btnPayment.setVisibility(View.GONE);
        } else {
            if (SharedPreferenceUtil.getString("account_type", "").equalsIgnoreCase("Cash")) {
                if (invoiceDetailsModel.getInvoiceDue().equalsIgnoreCase("0.00")) {
                    fragmentInvoiceDetailsBinding.btnPayment.setVisibility(View.GONE);
                } else {
                    if (SharedPreferenceUtil.getBoolean("AllowPayment", true)) {
                        fragmentInvoiceDetailsBinding.btnPayment.setVisibility(View.VISIBLE);
                    } else {
                        fragmentInvoiceDetailsBinding.btnPayment.setVisibility(View.GONE);
                    }
                }
            } else {
                fragmentInvoiceDetailsBinding.btnPayment.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onSuccessPayment(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_LONG).show();
        // After a successful payment the screen returns to the invoice list.
        homeActivityHandler.replaceFragment(new InvoicesFragment(), R.string.invoices);
    }

    @Override
    public FrameLayout getContentView() {
        return fragmentInvoiceDetailsBinding.invoiceDetailsContent;
    }


    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // These toolbar actions belong to other screens and are hidden while this one is shown.
        menu.findItem(R.id.menu_edit).setVisible(false);
        menu.findItem(R.id.menu_contact).setVisible(false);
        menu.findItem(R.id.menu_done).setVisible(false);
        menu.findItem(R.id.menu_delete).setVisible(false);

        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public Context getContext() {
        return super.getContext();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The cast fails if the host activity does not implement HomeActivityHandler.
            homeActivityHandler = (HomeActivityHandler) context;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void callInvoiceDetails() {
        // This local presenter shadows the field, so the field's instance is not the one that
        // loads the invoice.
        InvoiceDetailsPresenter invoiceDetailsPresenter = new InvoiceDetailsPresenter(this);
        invoiceDetailsPresenter.callInvoiceDetails(getArguments().getString("ticketNo"));
    }

    private void setDataListAdapter() {
        itemList = new ArrayList<>();
        // Each row inflates custom_invoice_item and binds its InvoiceAmountItem to the
        // invoiceAmountItem layout variable.
        adapter = new RecyclerBindingAdapter(R.layout.custom_invoice_item, BR.invoiceAmountItem, itemList);
        fragmentInvoiceDetailsBinding.rvInvoiceAmountList.setHasFixedSize(true);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        fragmentInvoiceDetailsBinding.rvInvoiceAmountList.setItemAnimator(new DefaultItemAnimator());
        fragmentInvoiceDetailsBinding.rvInvoiceAmountList.setLayoutManager(mLayoutManager);
        // This adds a vertical divider between amount rows.
        fragmentInvoiceDetailsBinding.rvInvoiceAmountList.addItemDecoration(new CustomItemDecorator(getActivity(), LinearLayoutManager.VERTICAL));
        fragmentInvoiceDetailsBinding.rvInvoiceAmountList.setAdapter(adapter);

    }
    private void openDialogToUpdate() {
        // Dialog listing the two payment routes. Picking one sends the due, without the
        // "$", for the current ticket.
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
        // Dismissing with back or an outside tap closes the dialog without starting any payment.
        builder.setCancelable(true);
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {

                // The presenter charges the saved card. It gets this ticket, the due parsed from
                // the screen, and "store_credit", which defaults to "0.00" and so to 0.0.
                if (items[item].equals("Continue with card on file")) {
                    List<String> ticketList = new ArrayList<>();
                    ticketList.add(getArguments().getString("ticketNo"));
                    invoiceDetailsPresenter.callPaymentHasCard(ticketList, Double.parseDouble(fragmentInvoiceDetailsBinding.tvDue.getText().toString().replace("$","")), Double.parseDouble(SharedPreferenceUtil.getString("store_credit","0.00")));
                    dialog.dismiss();
                } else if (items[item].equals("Continue with new card")) {
                    ArrayList<String> ticketList = new ArrayList<>();
                    ticketList.add(getArguments().getString("ticketNo"));
                    Bundle bundle = new Bundle();
                    bundle.putDouble("amountToPaid", Double.parseDouble(fragmentInvoiceDetailsBinding.tvDue.getText().toString().replace("$","")));
                    bundle.putStringArrayList("ticketList", ticketList);
                    if(getArguments().getInt("isUpdatePayment")!=3)
                        bundle.putInt("isUpdatePayment", 1);
                    else
                        bundle.putInt("isUpdatePayment", 3);
                    homeActivityHandler.addFragment(new PaymentFragment(), R.string.payment, true, bundle);
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }
}
