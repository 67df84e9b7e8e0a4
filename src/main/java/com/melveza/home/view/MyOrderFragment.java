/*
 * Lists order tickets for a date range, with a collapsible filter panel of from and to dates,
 * pull-to-refresh, and row taps that open invoice details. onCreateView binds the fragment as the
 * layout's handler together with a MyOrderModel prefilled to cover the last six months, then
 * initView starts the first load. Each load, whether from initView, a swipe or submitClick,
 * creates a new MyOrderPresenter and passes it the binding's current MyOrderModel. notifyDataSet
 * and setError are the MyOrderViewHandler callbacks that fill myOrderList, or show the no-data
 * text and a Snackbar.
 */
package com.melveza.home.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.FrameLayout;

import com.melveza.BR;
import com.melveza.R;
import com.melveza.databinding.FragmentMyOrderBinding;
import com.melveza.home.model.MyOrderModel;
import com.melveza.home.model.Ticket;
import com.melveza.home.presenter.MyOrderPresenter;
import com.melveza.home.viewHandler.HomeActivityHandler;
import com.melveza.home.viewHandler.MyOrderViewHandler;
import com.melveza.utils.common.AppUtils;
import com.melveza.utils.common.RecyclerBindingAdapter;
import com.melveza.utils.customView.CustomItemDecorator;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class MyOrderFragment extends Fragment implements MyOrderViewHandler {

    FragmentMyOrderBinding fragmentMyOrderBinding;
    HomeActivityHandler homeActivityHandler;
    ArrayList<Ticket> myOrderList;
    RecyclerBindingAdapter adapter;
    /**
     * False means the filter panel is collapsed; only onHideShowFilter flips it.
     */
    boolean isShown = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentMyOrderBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_order, container, false);
        fragmentMyOrderBinding.setMyOrderHandler(this);
        // Default dates: to is today and from is six months earlier, both in "MMM dd, yyyy".
        fragmentMyOrderBinding.setMyOrderModel(preOrderModel());
        initView();
        return fragmentMyOrderBinding.getRoot();
    }

    @Override
    public void initView() {
        homeActivityHandler.revelAnimation(fragmentMyOrderBinding.getRoot());
        fragmentMyOrderBinding.srlMyOrder.setColorSchemeResources(R.color.colorPrimary,
                R.color.colorAccent);
        fragmentMyOrderBinding.srlMyOrder.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                callMyOrderList();
            }
        });
        // notifyDataSet writes to myOrderList and adapter, which exist only once
        // setMyOrderListAdapter below has run.
        callMyOrderList();
        setHasOptionsMenu(true);
        setMyOrderListAdapter();
    }

    @Override
    public void selectDate(View view) {
        // Both ids are checked separately; the picker writes the chosen date into the matching
        // edit field.
        if (view.getId() == R.id.edtFromDate) {
            AppUtils.openDatePicker(getContext(), fragmentMyOrderBinding.edtFromDate, true, false);
        }
        if (view.getId() == R.id.edtToDate) {
            AppUtils.openDatePicker(getContext(), fragmentMyOrderBinding.edtToDate, true, false);
        }

    }

    @Override
    public void submitClick(View view) {
        callMyOrderList();
    }

    @Override
    public void onHideShowFilter(View view) {
        // Toggles the panel and arrow icon; tvSelectDate is shown again shortly after collapsing
        // starts and hidden shortly after expanding starts, through posted Runnables.
        if (isShown) {
            isShown = false;
            collapse(fragmentMyOrderBinding.llFilter);
            fragmentMyOrderBinding.fabHide.setImageResource(R.drawable.bottom_sidearrow);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    fragmentMyOrderBinding.tvSelectDate.setVisibility(View.VISIBLE);
                }
            }, 50);
        } else {
            isShown = true;
            expand(fragmentMyOrderBinding.llFilter);
            fragmentMyOrderBinding.fabHide.setImageResource(R.drawable.top_sidearrow);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    fragmentMyOrderBinding.tvSelectDate.setVisibility(View.INVISIBLE);
                }
            }, 20);
        }
    }

    @Override
    public void setError(int resID) {
        // A failure hides the list and shows the no-data text, then reports resID in the content
        // frame.
        fragmentMyOrderBinding.srlMyOrder.setRefreshing(false);
        fragmentMyOrderBinding.tvNoData.setVisibility(View.VISIBLE);
        fragmentMyOrderBinding.srlMyOrder.setVisibility(View.INVISIBLE);
        Snackbar.make(getContentView(), resID, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void notifyDataSet(ArrayList<Ticket> fullOrderList) {
        fragmentMyOrderBinding.srlMyOrder.setRefreshing(false);
        // An empty or null result keeps the previous entries in myOrderList but hides the list
        // behind the no-data text.
        if (fullOrderList != null && fullOrderList.size() > 0) {
            fragmentMyOrderBinding.tvNoData.setVisibility(View.GONE);
            fragmentMyOrderBinding.srlMyOrder.setVisibility(View.VISIBLE);
            myOrderList.clear();
            myOrderList.addAll(fullOrderList);
            adapter.notifyDataSetChanged();
        } else {
            fragmentMyOrderBinding.tvNoData.setVisibility(View.VISIBLE);
            fragmentMyOrderBinding.srlMyOrder.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public FrameLayout getContentView() {
        return fragmentMyOrderBinding.myOrderContent;
    }

    @Override
    public Context getContext() {
        return super.getContext();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        menu.findItem(R.id.menu_edit).setVisible(false);
        menu.findItem(R.id.menu_contact).setVisible(true);
        menu.findItem(R.id.menu_done).setVisible(false);
        menu.findItem(R.id.menu_delete).setVisible(false);
        super.onPrepareOptionsMenu(menu);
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

    private void callMyOrderList() {
        // Shows the list area and spinner before each request, so a previous empty or error state
        // is cleared.
        fragmentMyOrderBinding.srlMyOrder.setVisibility(View.VISIBLE);
        fragmentMyOrderBinding.tvNoData.setVisibility(View.GONE);
        fragmentMyOrderBinding.srlMyOrder.post(new Runnable() {
                                                   @Override
                                                   public void run() {
                                                       fragmentMyOrderBinding.srlMyOrder.setRefreshing(true);
                                                   }
                                               }
        );
        // A new presenter per request, reading whatever dates the model holds at that moment.
        MyOrderPresenter myOrderPresenter = new MyOrderPresenter(this);
        myOrderPresenter.callMyOrder(fragmentMyOrderBinding.getMyOrderModel());
    }

    private void setMyOrderListAdapter() {
        myOrderList = new ArrayList<>();
        adapter = new RecyclerBindingAdapter<>(R.layout.custom_myorder_list,
                BR.ticket, myOrderList);
        fragmentMyOrderBinding.rvMyOrderList.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(
                getContext(), LinearLayoutManager.VERTICAL, false);
        fragmentMyOrderBinding.rvMyOrderList.setItemAnimator(new DefaultItemAnimator());
        fragmentMyOrderBinding.rvMyOrderList.setLayoutManager(mLayoutManager);
        fragmentMyOrderBinding.rvMyOrderList.addItemDecoration(new CustomItemDecorator(getActivity(),
                LinearLayoutManager.VERTICAL));
        fragmentMyOrderBinding.rvMyOrderList.setAdapter(adapter);
        adapter.addItemClickForId(R.id.rlInvoice);
        adapter.setOnCustomItemClickListener(new RecyclerBindingAdapter.OnCustomItemClickListener() {
            @Override
            public void onCustomClick(int position, Object item) {
                // The row's ticket number and in-date identify the invoice to open.
                onClickOrder(myOrderList.get(position).getTicketNo(), myOrderList.get(position).getInDate());
            }
        });
    }

    private void onClickOrder(String ticketNO, String date) {
        Bundle args = new Bundle();
        Log.e("Invoice Fragment","Ticket No : " + ticketNO);
        // Concatenating with "" turns a null ticket number into the text "null" rather than
        // storing null.
        args.putString("ticketNo", "" + ticketNO);
        args.putString("date", date);
        args.putBoolean("isOrder", true);
        InvoiceDetailsFragment invoiceDetailsFragment = new InvoiceDetailsFragment();
        invoiceDetailsFragment.setArguments(args);
        // Unlike MessageFragment's navigation, this passes false as the third argument.
        homeActivityHandler.addFragment(invoiceDetailsFragment, R.string.details, false, args);
    }

    private void expand(final View v) {
        v.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The measured height is the target; the layout height starts at 1 and grows linearly,
        // switching to WRAP_CONTENT at the end so later content changes still resize the panel.
        final int targetHeight = v.getMeasuredHeight();
        v.getLayoutParams().height = 1;
        v.setVisibility(View.VISIBLE);
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                v.getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int) (targetHeight * interpolatedTime);
                v.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        // Duration in ms equals the height in dp; a 300 px panel at density 2 expands over 150 ms,
        // reaching 150 px halfway.
        int duration = (int) (targetHeight / v.getContext().getResources().getDisplayMetrics().density);
        a.setDuration(duration);
        v.startAnimation(a);
    }

    private void collapse(final View v) {
        // Uses the last measured height; a 300 px panel at interpolatedTime 0.25 is set to 300 -
        // 75 = 225 px.
        final int initialHeight = v.getMeasuredHeight();
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                if (interpolatedTime == 1) {
                    // At the end the view becomes GONE, with its layout height left near zero
                    // until expand sets it again.
                    v.setVisibility(View.GONE);
                } else {
                    v.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    v.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        // Collapse speed of 1dp/ms
        int duration = (int) (initialHeight / v.getContext().getResources().getDisplayMetrics().density);
        a.setDuration(duration);
        v.startAnimation(a);
    }

    private MyOrderModel preOrderModel() {
        MyOrderModel myOrderModel = new MyOrderModel();
        Calendar cal1 = Calendar.getInstance();
        // Formats in the default locale; from is exactly six calendar months before to, with
        // Calendar adjusting day overflow.
        myOrderModel.setToDate(new SimpleDateFormat("MMM dd, yyyy").format(cal1.getTime()));
        Calendar cal2 = Calendar.getInstance();
        cal2.add(Calendar.MONTH, -6);
        myOrderModel.setFromDate(new SimpleDateFormat("MMM dd, yyyy").format(cal2.getTime()));
        return myOrderModel;
    }
}
