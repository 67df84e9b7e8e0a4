/*
 * Shows notifications in a pull-to-refresh list and lets the user open them, mark them read,
 * multi-select and delete them, while keeping the host activity's unread badge and selection mode
 * in step. onCreateView builds the binding and a MessagePresenter, registers with the host and
 * calls initView, which sets up the adapter and refresh gesture. Loads start in callNotification,
 * reached from a swipe and from every onPrepareOptionsMenu. The MessageHandler callbacks replace
 * or patch notificationList, the single list instance the adapter reads, and then notify the
 * adapter. Selection mode is read from the static HomeActivity.isLongClickActivte flag and
 * switched through longClickActivate, together with the delete menu item captured during menu
 * preparation.
 */
package com.melveza.home.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.melveza.BR;
import com.melveza.R;
import com.melveza.databinding.FragmentMessageBinding;
import com.melveza.home.model.NotifyModel;
import com.melveza.home.presenter.MessagePresenter;
import com.melveza.home.viewHandler.HomeActivityHandler;
import com.melveza.home.viewHandler.MessageHandler;
import com.melveza.utils.common.RecyclerBindingAdapter;
import com.melveza.utils.customView.CustomItemDecorator;

import java.util.ArrayList;

public class MessageFragment extends Fragment implements MessageHandler {
    FragmentMessageBinding messageBinding;
    MessagePresenter messagePresenter;
    /**
     * Created once in setNotificationAdapter and handed to the adapter; callbacks clear and refill
     * this same instance so the adapter keeps reading it.
     */
    ArrayList<NotifyModel> notificationList;
    RecyclerBindingAdapter mAdapter;

    /**
     * Assigned only in onPrepareOptionsMenu, so selectAll, unSelectAll, checkAllUnSelect and the
     * long-click handler depend on the menu having been prepared first.
     */
    private MenuItem menuItemDelete;
    /**
     * Cast from the host context in onAttach, which the fragment lifecycle runs before
     * onCreateView uses it.
     */
    HomeActivityHandler homeActivityHandler;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //init binding
        messageBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_message, container, false);
        // Created before initView so the refresh listener and later menu preparation have a
        // presenter to call.
        messagePresenter = new MessagePresenter(this);
        homeActivityHandler.setMultipleHandler(this);
        initView();
        return messageBinding.getRoot();
    }

    @Override
    public void initView() {
        homeActivityHandler.revelAnimation(messageBinding.getRoot());
        // Required for onPrepareOptionsMenu and onOptionsItemSelected to be invoked for this
        // fragment.
        setHasOptionsMenu(true);
        // Builds notificationList and mAdapter; every MessageHandler callback below assumes both
        // exist.
        setNotificationAdapter();
        messageBinding.srlNotifyList.setColorSchemeResources(R.color.colorPrimary, R.color.colorAccent);
        messageBinding.srlNotifyList.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                callNotification();
            }
        });
    }

    @Override
    public FrameLayout getContentView() {
        return messageBinding.messageContent;
    }

    @Override
    public Context getContext() {
        return super.getContext();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        Log.e("MessageFragment", "onPrepareOptionsMenu: ");
        // Of the shared menu items only contact stays visible; delete starts hidden and appears
        // only once an item is selected.
        menu.findItem(R.id.menu_edit).setVisible(false);
        menu.findItem(R.id.menu_contact).setVisible(true);
        menu.findItem(R.id.menu_done).setVisible(false);
        menuItemDelete = menu.findItem(R.id.menu_delete);
        menuItemDelete.setVisible(false);
        super.onPrepareOptionsMenu(menu);
        // Preparing the menu reloads the list, so each time the host invalidates the options menu
        // a new fetch begins.
        callNotification();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_delete) {

            // The whole list goes to the presenter, unselected entries included; each NotifyModel
            // carries its own isSelected flag.
            messagePresenter.callDeleteNotification(notificationList);
        }
        return super.onOptionsItemSelected(item);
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
    public void setNotificationList(ArrayList<NotifyModel> notifications) {
        // Any result, empty or not, stops the spinner and leaves selection mode.
        messageBinding.srlNotifyList.setRefreshing(false);
        homeActivityHandler.longClickActivate(false);
        if (notifications != null && notifications.size() > 0) {
            messageBinding.rvNotifyList.setVisibility(View.VISIBLE);
            messageBinding.tvNoData.setVisibility(View.GONE);
            notificationList.clear();
            notificationList.addAll(notifications);
            // Counts unread entries for the badge; three notifications with two unread give
            // setBadge(2). On a null or empty result the badge is not touched and the old list
            // contents stay in place behind the no-data text.
            int count = 0;
            for (NotifyModel notifyModel : notifications) {
                if (!notifyModel.isRead())
                    count++;
            }
            homeActivityHandler.setBadge(count);
        } else {
            messageBinding.rvNotifyList.setVisibility(View.GONE);
            messageBinding.tvNoData.setVisibility(View.VISIBLE);
        }
        mAdapter.notifyDataSetChanged();
    }


    @Override
    public void updateReadStatus(int position, NotifyModel notifyModel) {
        // Marks the row read locally; position must index the current notificationList. Each
        // non-empty attachment URL pushes its own AttachementFragment, so two URLs open two
        // fragments with the second on top.
        notificationList.get(position).setRead(true);
        mAdapter.notifyDataSetChanged();
        if (!TextUtils.isEmpty(notifyModel.getAttachmentUrl1())) {
            Bundle b = new Bundle();
            b.putString("url", notifyModel.getAttachmentUrl1());
            homeActivityHandler.addFragment(new AttachementFragment(), R.string.message, true, b);
        }
        if (!TextUtils.isEmpty(notifyModel.getAttachmentUrl2())) {
            Bundle b = new Bundle();
            b.putString("url", notifyModel.getAttachmentUrl2());
            homeActivityHandler.addFragment(new AttachementFragment(), R.string.message, true, b);
        }
    }

    @Override
    public void notifyDataList(int position) {
        // Redraws only the row at position after clearing its confirm flag, unlike the whole-list
        // overload below.
        homeActivityHandler.longClickActivate(false);
        notificationList.get(position).setConfirm(false);
        mAdapter.notifyItemChanged(position);
    }

    @Override
    public void notifyDataList(ArrayList<NotifyModel> newList) {
        // Swaps in the new list in place and redraws everything; selection mode is ended first.
        homeActivityHandler.longClickActivate(false);
        notificationList.clear();
        notificationList.addAll(newList);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Returns true and hides delete only when no item is selected; with one of three still
     * selected it returns false and delete stays visible.
     */
    private boolean checkAllUnSelect() {
        for (NotifyModel notifyModel : notificationList) {
            if (notifyModel.isSelected())
                return false;
        }
        menuItemDelete.setVisible(false);
        return true;
    }

    @Override
    public void selectAll() {
        // Selects every row and shows delete; unSelectAll below is the mirror image.
        menuItemDelete.setVisible(true);
        for (NotifyModel notifyModel : notificationList) {
            notifyModel.setSelected(true);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void unSelectAll() {
        menuItemDelete.setVisible(false);
        for (NotifyModel notifyModel : notificationList) {
            notifyModel.setSelected(false);
        }
        mAdapter.notifyDataSetChanged();
    }

    private void callNotification() {
        // Posting defers setRefreshing until the view's message queue runs, so the spinner appears
        // even when this is called during view setup.
        messageBinding.srlNotifyList.post(new Runnable() {
                                              @Override
                                              public void run() {
                                                  messageBinding.srlNotifyList.setRefreshing(true);
                                              }
                                          }
        );
        // The spinner is stopped again in setNotificationList.
        messagePresenter.callNotification();
    }

    private void setNotificationAdapter() {
        notificationList = new ArrayList<>();
        mAdapter = new RecyclerBindingAdapter<>(R.layout.custom_notification_list, BR.notifyModel, notificationList);
        messageBinding.rvNotifyList.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        messageBinding.rvNotifyList.setItemAnimator(new DefaultItemAnimator());
        messageBinding.rvNotifyList.setLayoutManager(mLayoutManager);
        messageBinding.rvNotifyList.addItemDecoration(new CustomItemDecorator(getActivity(), LinearLayoutManager.VERTICAL));
        messageBinding.rvNotifyList.setAdapter(mAdapter);
        // Row taps on rlNotification go to the click listener below; the same id also takes long
        // presses further down.
        mAdapter.addItemClickForId(R.id.rlNotification);
        mAdapter.setOnCustomItemClickListener(new RecyclerBindingAdapter.OnCustomItemClickListener() {
            @Override
            public void onCustomClick(int position, Object item) {
                // While selection mode is on, a tap toggles the row's selection instead of
                // navigating, and leaves selection mode once nothing is selected.
                if (HomeActivity.isLongClickActivte) {
                    notificationList.get(position).setSelected(!notificationList.get(position).isSelected());
                    mAdapter.notifyDataSetChanged();
                    if (checkAllUnSelect())
                        homeActivityHandler.longClickActivate(false);
                } else if (notificationList.get(position).isRead()) {
                    // A title equal to "New Invoice" in any letter case opens invoice details with
                    // the detail text as ticket number, inTime as date and isUpdatePayment 3;
                    // other titles open MessageDetailsFragment with the model and its position.
                    if (notificationList.get(position).getTitle().equalsIgnoreCase("New Invoice")) {
                        Bundle args = new Bundle();
                        Log.e("Invoice Fragment", "Ticket No : " + notificationList.get(position).getDetail());
                        args.putString("ticketNo", "" + notificationList.get(position).getDetail());
                        args.putString("date", notificationList.get(position).getInTime());
                        args.putInt("isUpdatePayment", 3);
                        InvoiceDetailsFragment invoiceDetailsFragment = new InvoiceDetailsFragment();
                        invoiceDetailsFragment.setArguments(args);
                        homeActivityHandler.addFragment(invoiceDetailsFragment, R.string.details, true, args);
                    } else {
                        Bundle args = new Bundle();
                        args.putInt("position", position);
                        Log.e("Invoice Fragment", "Details : " + notificationList.get(position).getDetail());
                        MessageDetailsFragment messageDetailsFragment = new MessageDetailsFragment();
                        messageDetailsFragment.setNotifyModelData(notificationList.get(position));
                        messageDetailsFragment.setArguments(args);
                        homeActivityHandler.addFragment(messageDetailsFragment, R.string.details, true, args);
                    }

                } else {
                    // Unread rows navigate the same way as read ones; only the non-invoice path
                    // also asks the presenter to mark the row read.
                    if (notificationList.get(position).getTitle().equalsIgnoreCase("New Invoice")) {
                        Bundle args = new Bundle();
                        Log.e("Invoice Fragment", "Ticket No : " + notificationList.get(position).getDetail());
                        args.putString("ticketNo", "" + notificationList.get(position).getDetail());
                        args.putString("date", notificationList.get(position).getInTime());
                        args.putInt("isUpdatePayment", 3);
                        InvoiceDetailsFragment invoiceDetailsFragment = new InvoiceDetailsFragment();
                        invoiceDetailsFragment.setArguments(args);
                        homeActivityHandler.addFragment(invoiceDetailsFragment, R.string.details, true, args);
                    } else {
                        Bundle args = new Bundle();
                        args.putInt("position", position);
                        Log.e("Invoice Fragment", "Details : " + notificationList.get(position).getDetail());
                        MessageDetailsFragment messageDetailsFragment = new MessageDetailsFragment();
                        messageDetailsFragment.setNotifyModelData(notificationList.get(position));
                        messageDetailsFragment.setArguments(args);
                        homeActivityHandler.addFragment(messageDetailsFragment, R.string.details, true, args);

                        messagePresenter.callUpdateReadNotification(position, notificationList.get(position));
                    }

                }

            }
        });
        // Tapping the attachment image always opens the first attachment URL, whatever the second
        // holds.
        mAdapter.addItem3ClickForId(R.id.ivImageAttached);
        mAdapter.setOnCustomItem3ClickListener(new RecyclerBindingAdapter.OnCustomItem3ClickListener() {
            @Override
            public void onCustomClick3(int position, Object item) {
                Bundle b = new Bundle();
                b.putString("url", notificationList.get(position).getAttachmentUrl1());
                homeActivityHandler.addFragment(new AttachementFragment(), R.string.message, true, b);

            }
        });
        mAdapter.addItemLongClickForId(R.id.rlNotification);
        mAdapter.setOnLongClickListener(new RecyclerBindingAdapter.OnLongClickListener() {
            @Override
            public void onLongClick(int position, Object item) {
                // Only the first long press enters selection mode and selects its row; while the
                // mode is active, long presses do nothing and taps change the selection.
                if (!HomeActivity.isLongClickActivte) {
                    homeActivityHandler.longClickActivate(true);
                    menuItemDelete.setVisible(true);
                    notificationList.get(position).setSelected(true);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }
}
