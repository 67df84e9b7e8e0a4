/*
 * Shows a dialog that lists dry cleaners fetched through SelectDryCleanPresenter, lets the user
 * filter them by name and returns the tapped one. onCreateView inflates the binding, then sets up
 * the window, toolbar and list, and initView starts the first fetch, which pull-to-refresh
 * repeats. setDryCleanerList takes a fetched list and fills two lists: dryCleanerModelsList keeps
 * the whole result and tempDryCleanerModelsList, the list the adapter was built with, holds what
 * is shown, so onTextChanged can rebuild the shown list from the full one. A tap selects from the
 * shown list, and dismissDialog hands the choice to a PreLoginViewHandler if one was set,
 * otherwise to the target fragment.
 */
package com.melveza.preLogin.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.melveza.BR;
import com.melveza.R;
import com.melveza.databinding.FragmentSelectDryCleanerBinding;
import com.melveza.preLogin.model.DryCleanerModel;
import com.melveza.preLogin.presenter.SelectDryCleanPresenter;
import com.melveza.preLogin.viewHandler.PreLoginViewHandler;
import com.melveza.preLogin.viewHandler.SelectDryCleanerViewHolder;
import com.melveza.utils.common.CustomCommonDialogFragment;
import com.melveza.utils.common.RecyclerBindingAdapter;
import com.melveza.utils.customView.CustomItemDecorator;

import java.util.ArrayList;

public class SelectDryCleanerFragment extends DialogFragment implements SelectDryCleanerViewHolder, CustomCommonDialogFragment {

    /**
     * Assigned in onCreateView, so every method here that touches the views depends on
     * onCreateView having run first.
     */
    FragmentSelectDryCleanerBinding fragmentSelectDryCleanerBinding;
    RecyclerBindingAdapter adapter;
    /**
     * Rows currently displayed. After initView it stays the same instance, the one the adapter was
     * created with, and is only cleared and refilled in place.
     */
    ArrayList<DryCleanerModel> tempDryCleanerModelsList;
    /**
     * Full result of the last fetch; filtering reads it but never changes it.
     */
    ArrayList<DryCleanerModel> dryCleanerModelsList;
    /**
     * Null until a row is tapped; the toolbar back button dismisses without ever setting it.
     */
    private DryCleanerModel dryCleanerModel;
    /**
     * Optional receiver of the selection; when it is null, dismissDialog reports to the target
     * fragment instead.
     */
    private PreLoginViewHandler preLoginViewHandler;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the root is returned from this method and the framework
        // attaches it.
        fragmentSelectDryCleanerBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_select__dry_cleaner, container, false);
        fragmentSelectDryCleanerBinding.setSelectDryCleanerViewHolder(this);
        // getDialog() already exists when onCreateView runs, and the no-title feature must be
        // requested before the dialog's content is set, so the window is configured here.
        initDialog();
        initToolbar();
        // Besides building the list, initView starts the first fetch.
        initView();
        return fragmentSelectDryCleanerBinding.getRoot();
    }

    @Override
    public void initView() {
        tempDryCleanerModelsList = new ArrayList<>();
        dryCleanerModelsList = new ArrayList<>();
        adapter = new RecyclerBindingAdapter<>(R.layout.custom_dry_cleaners_list, BR.dryCleanerModel, tempDryCleanerModelsList);

        fragmentSelectDryCleanerBinding.rvDryCleanersList.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        fragmentSelectDryCleanerBinding.rvDryCleanersList.setItemAnimator(new DefaultItemAnimator());
        fragmentSelectDryCleanerBinding.rvDryCleanersList.setLayoutManager(mLayoutManager);
        fragmentSelectDryCleanerBinding.rvDryCleanersList.addItemDecoration(new CustomItemDecorator(getActivity(), LinearLayoutManager.VERTICAL));
        fragmentSelectDryCleanerBinding.rvDryCleanersList.setAdapter(adapter);

        // The app_name check picks single-store or search mode; the same name list is repeated in
        // setDryCleanerList and callDryCleanerStoreList, so a new name must be added in all three
        // places.
        String mFlavor = getContext().getString(R.string.app_name);

        // Single-store flavors hide the search view
        if (mFlavor.equalsIgnoreCase("Drip Dry Cleaner") || mFlavor.equalsIgnoreCase("White Dove Cleaners") || mFlavor.equalsIgnoreCase("Green Dry Cleaners") || mFlavor.equalsIgnoreCase("Amazing Dry Cleaners") || mFlavor.equalsIgnoreCase("Simple Dry Cleaners") || mFlavor.equalsIgnoreCase("Cape Cleaners") || mFlavor.equalsIgnoreCase("The Cleaning Locker") || mFlavor.equalsIgnoreCase("Camelot Cleaners") || mFlavor.equalsIgnoreCase("Garmint Cleaners") || mFlavor.equalsIgnoreCase("Sir Francis Cleaners") || mFlavor.equalsIgnoreCase("Classic Cleaners and Tailors") || mFlavor.equalsIgnoreCase("The Laundry Company") || mFlavor.equalsIgnoreCase("Clean O Rama II") || mFlavor.equalsIgnoreCase("Red Cap Cleaning") ) {
            fragmentSelectDryCleanerBinding.rlSearchView.setVisibility(View.GONE);
        } else {
            fragmentSelectDryCleanerBinding.rlSearchView.setVisibility(View.VISIBLE);
        }

        adapter.addItemClickForId(R.id.rlDryCleaner);
        adapter.setOnCustomItemClickListener(new RecyclerBindingAdapter.OnCustomItemClickListener() {
            @Override
            public void onCustomClick(int position, Object item) {
                // position indexes the filtered list, so after typing a filter, position 0 is the
                // first match, not the first fetched store.
                dryCleanerModel = tempDryCleanerModelsList.get(position);
                dismissDialog();
            }
        });

        fragmentSelectDryCleanerBinding.srlDryCleanList.setColorSchemeResources(R.color.colorPrimary, R.color.colorAccent);
        // Starts the initial load; the refresh listener below repeats the same call.
        callDryCleanerStoreList();

        fragmentSelectDryCleanerBinding.srlDryCleanList.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                callDryCleanerStoreList();
            }
        });
    }


    @Override
    public void initToolbar() {
        fragmentSelectDryCleanerBinding.selectDryCleanToolbar.toolbarTittle.setText(R.string.select_dry_cleaner);
        fragmentSelectDryCleanerBinding.selectDryCleanToolbar.myAwesomeToolbar.setNavigationIcon(R.drawable.back_navigation_white);
        // Back navigation dismisses without calling dismissDialog, so neither the handler nor the
        // target fragment receives a result.
        fragmentSelectDryCleanerBinding.selectDryCleanToolbar.myAwesomeToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void initDialog() {
        // The window attributes object is changed in place, without being passed back through
        // setAttributes.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.ThemeDialogZoomAnimation;
        getDialog().getWindow().getAttributes().gravity = Gravity.FILL_HORIZONTAL;
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

    }

    @Override
    public void dismissDialog() {
        // The intent is built on every call but used only on the target-fragment path.
        Intent intent = new Intent();
        intent.putExtra("DryCleanerValue", dryCleanerModel);
        // The handler takes priority; without one, a target fragment must have been set when the
        // dialog was shown, or getTargetFragment() returns null.
        if (preLoginViewHandler != null)
            preLoginViewHandler.setDryCleanerObject(dryCleanerModel);
        else
            getTargetFragment().onActivityResult(1001, Activity.RESULT_OK, intent);
        dismiss();
    }

    @Override
    public void setDryCleanerList(ArrayList<DryCleanerModel> dryCleanerList) {
        // The spinner is stopped before either branch, so both a filled and an empty response end
        // the refresh.
        fragmentSelectDryCleanerBinding.srlDryCleanList.setRefreshing(false);
        // A null or empty response hides the search view, empties the list and shows the no-data
        // label.
        if (dryCleanerList != null && dryCleanerList.size() > 0) {

            String mFlavor = getContext().getString(R.string.app_name);

            if (mFlavor.equalsIgnoreCase("Drip Dry Cleaner") || mFlavor.equalsIgnoreCase("White Dove Cleaners") || mFlavor.equalsIgnoreCase("Green Dry Cleaners") || mFlavor.equalsIgnoreCase("Amazing Dry Cleaners") || mFlavor.equalsIgnoreCase("Simple Dry Cleaners") || mFlavor.equalsIgnoreCase("Cape Cleaners") || mFlavor.equalsIgnoreCase("The Cleaning Locker") || mFlavor.equalsIgnoreCase("Camelot Cleaners") || mFlavor.equalsIgnoreCase("Garmint Cleaners") || mFlavor.equalsIgnoreCase("Sir Francis Cleaners") || mFlavor.equalsIgnoreCase("Classic Cleaners and Tailors") || mFlavor.equalsIgnoreCase("The Laundry Company") || mFlavor.equalsIgnoreCase("Clean O Rama II") || mFlavor.equalsIgnoreCase("Red Cap Cleaning")) {
                fragmentSelectDryCleanerBinding.rlSearchView.setVisibility(View.GONE);
            } else {
                fragmentSelectDryCleanerBinding.rlSearchView.setVisibility(View.VISIBLE);
            }

            fragmentSelectDryCleanerBinding.tvNoDataLbl.setVisibility(View.GONE);
            // Both lists receive the same items, so a refresh shows the whole result; text already
            // in the search box is applied again only on its next change.
            tempDryCleanerModelsList.clear();
            tempDryCleanerModelsList.addAll(dryCleanerList);
            dryCleanerModelsList.clear();
            dryCleanerModelsList.addAll(dryCleanerList);
            Log.e("", "" + tempDryCleanerModelsList.size());
            adapter.notifyDataSetChanged();
        } else {
            fragmentSelectDryCleanerBinding.rlSearchView.setVisibility(View.GONE);
            fragmentSelectDryCleanerBinding.tvNoDataLbl.setVisibility(View.VISIBLE);
            tempDryCleanerModelsList.clear();
            dryCleanerModelsList.clear();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void callDryCleanerStoreList() {
        // Posted to the view's message queue so the spinner starts after the layout has been
        // attached and measured, which is needed for it to appear on the first load.
        fragmentSelectDryCleanerBinding.srlDryCleanList.post(new Runnable() {
            @Override
            public void run() {
                fragmentSelectDryCleanerBinding.srlDryCleanList.setRefreshing(true);

            }
        });
        // A new presenter is created for each fetch.
        SelectDryCleanPresenter selectDryCleanPresenter = new SelectDryCleanPresenter(this);
        String mFlavor = getContext().getString(R.string.app_name);

        // Single-store mode loads the store list without arguments; search mode needs the "Zip"
        // and "zipTxt" arguments, so the dialog must be given an arguments bundle before it is
        // shown.
        if (mFlavor.equalsIgnoreCase("Drip Dry Cleaner") || mFlavor.equalsIgnoreCase("White Dove Cleaners") || mFlavor.equalsIgnoreCase("Green Dry Cleaners") || mFlavor.equalsIgnoreCase("Amazing Dry Cleaners") || mFlavor.equalsIgnoreCase("Simple Dry Cleaners") || mFlavor.equalsIgnoreCase("Cape Cleaners") || mFlavor.equalsIgnoreCase("The Cleaning Locker") || mFlavor.equalsIgnoreCase("Camelot Cleaners") || mFlavor.equalsIgnoreCase("Garmint Cleaners") || mFlavor.equalsIgnoreCase("Sir Francis Cleaners") || mFlavor.equalsIgnoreCase("Classic Cleaners and Tailors") || mFlavor.equalsIgnoreCase("The Laundry Company") || mFlavor.equalsIgnoreCase("Clean O Rama II") || mFlavor.equalsIgnoreCase("Red Cap Cleaning")) {
            fragmentSelectDryCleanerBinding.rlSearchView.setVisibility(View.GONE);
            selectDryCleanPresenter.callStorelist();
        } else {
            fragmentSelectDryCleanerBinding.rlSearchView.setVisibility(View.VISIBLE);
            selectDryCleanPresenter.callDryCleanerList(getArguments().getString("Zip"), getArguments().getString("zipTxt"));
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        Log.e("TAG", s.toString());

        // Case-insensitive substring match: typing "ab" against "Abc", "Xab" and "Def" leaves
        // "Abc" and "Xab"; every store's name must be non-null.
        if (!TextUtils.isEmpty(s.toString())) {
            tempDryCleanerModelsList.clear();
            for (DryCleanerModel dry : dryCleanerModelsList) {
                if (dry.getName().toLowerCase().contains(s.toString().toLowerCase()))
                    tempDryCleanerModelsList.add(dry);

            }

            adapter.notifyDataSetChanged();
            // With no matches the no-data label shows over the empty list.
            if (tempDryCleanerModelsList.size() > 0)
                fragmentSelectDryCleanerBinding.tvNoDataLbl.setVisibility(View.GONE);
            else
                fragmentSelectDryCleanerBinding.tvNoDataLbl.setVisibility(View.VISIBLE);

        } else {
            // Clearing the text restores every fetched store in fetch order.
            tempDryCleanerModelsList.clear();
            tempDryCleanerModelsList.addAll(dryCleanerModelsList);

            adapter.notifyDataSetChanged();
            fragmentSelectDryCleanerBinding.tvNoDataLbl.setVisibility(tempDryCleanerModelsList.size() > 0 ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public FrameLayout getContentView() {
        // Returns the content frame from the binding that onCreateView inflated.
        return fragmentSelectDryCleanerBinding.contentSelectDryCleaner;
    }

    @Override
    public Context getContext() {
        return super.getContext();
    }

    /**
     * Must be called before a row is tapped to take effect; otherwise the selection goes to the
     * target fragment.
     */
    public void setPreLoginViewHandler(PreLoginViewHandler preLoginViewHandler) {
        this.preLoginViewHandler = preLoginViewHandler;
    }
}
