/*
 * Shows department prices in an expandable list with pull-to-refresh. initView creates an empty
 * list of group names and a map, binds the adapter to those same instances, then starts a load
 * through a new presenter; each swipe starts another load. notifyDataSet clears and refills the
 * list and map in place, then either notifies the adapter or shows the no-data view. The host
 * activity is cast to HomeActivityHandler in onAttach, which must run before onCreateView.
 */
package com.melveza.home.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;

import com.melveza.R;
import com.melveza.databinding.FragmentCleaningPriceBinding;
import com.melveza.home.model.DepartmentItem;
import com.melveza.home.model.ExpandablePriceListAdapter;
import com.melveza.home.model.GroupModel;
import com.melveza.home.presenter.CleaningPricePresenter;
import com.melveza.home.viewHandler.CleaningPriceHandler;
import com.melveza.home.viewHandler.HomeActivityHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CleaningPriceFragment extends Fragment implements CleaningPriceHandler {

    FragmentCleaningPriceBinding cleaningPriceBinding;
    private static final int DEPARTMENT = 1;
    private static final int DEPARTMENT_ITEM = 2;
    HomeActivityHandler homeActivityHandler;
    List<String> groupNames;
    /**
     * Maps a department name to its items. HashMap keeps no order, so groupNames supplies the
     * order of the groups.
     */
    HashMap<String, List<DepartmentItem>> cleaningPriceList;
    ExpandablePriceListAdapter priceListAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        cleaningPriceBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_cleaning_price, container, false);
        initView();
        return cleaningPriceBinding.getRoot();
    }

    @Override
    public void initView() {
        // Depends on homeActivityHandler having been set in onAttach.
        homeActivityHandler.revelAnimation(cleaningPriceBinding.getRoot());
        cleaningPriceBinding.srlCleaningPriceList.setColorSchemeResources(R.color.colorPrimary, R.color.colorAccent);
        // The adapter receives these exact instances, so they are refilled rather than reassigned.
        // A new list or map would not reach the adapter.
        groupNames = new ArrayList<>();
        cleaningPriceList = new HashMap<>();
        setHasOptionsMenu(true);

        // The adapter must exist before the first load, since notifyDataSet calls
        // priceListAdapter.notifyDataSetChanged.
        setCleaningPriceAdapter();
        callCleaningPriceList();
        // Each pull starts a fresh presenter call. The spinner is hidden again in notifyDataSet.
        cleaningPriceBinding.srlCleaningPriceList.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                callCleaningPriceList();
            }
        });
    }

    @Override
    public FrameLayout getContentView() {
        return cleaningPriceBinding.cleaningPriceContent;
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

    /**
     * This method calls to API Presenter for getting the Services List from API
     */
    @Override
    public void callCleaningPriceList() {
        // it will show loading view
        cleaningPriceBinding.srlCleaningPriceList.post(new Runnable() {
            @Override
            public void run() {
                // Posted to the view's queue rather than called directly. On the first call, from
                // onCreateView, the view has not yet been attached or laid out.
                cleaningPriceBinding.srlCleaningPriceList.setRefreshing(true);
            }
        });
        // The presenter is given this fragment as its CleaningPriceHandler.
        CleaningPricePresenter cleaningPricePresenter = new CleaningPricePresenter(this);
        cleaningPricePresenter.callCleaningPrice();
    }

    /**
     * Data set to Services list.
     *
     * @param groupModels List passed for different categories of services.
     */
    @Override
    public void notifyDataSet(ArrayList<GroupModel> groupModels) {
        // it will  hides loading view
        cleaningPriceBinding.srlCleaningPriceList.setRefreshing(false);
        // Clearing first makes a refresh replace the data instead of appending to it. A null or
        // empty result leaves both containers empty.
        cleaningPriceList.clear();
        groupNames.clear();
        // A null list and an empty list both take the no-data branch.
        if (groupModels != null && groupModels.size() > 0) {
            for (int i = 0; i < groupModels.size(); i++) {

                GroupModel gm = groupModels.get(i);
                groupNames.add(gm.getDeptName());
                // groupNames was cleared above, so get(i) is the name just added for gm. With
                // duplicate names, e.g. two groups called "Shirts", both appear in groupNames, but
                // the second put overwrites the first entry, so both groups show the second item
                // list.
                cleaningPriceList.put(groupNames.get(i), gm.getItemList());
            }
            cleaningPriceBinding.tvNoData.setVisibility(View.GONE);
            cleaningPriceBinding.srlCleaningPriceList.setVisibility(View.VISIBLE);
            // The adapter holds the same list and map, so a change notification is enough for it
            // to redraw.
            priceListAdapter.notifyDataSetChanged();
        } else {
            cleaningPriceBinding.tvNoData.setVisibility(View.VISIBLE);
            // INVISIBLE keeps the list's space in the layout, whereas GONE above removes the
            // no-data text from the layout.
            cleaningPriceBinding.srlCleaningPriceList.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Hides the host menu's edit, contact, done and delete items while this screen is shown.
        menu.findItem(R.id.menu_edit).setVisible(false);
        menu.findItem(R.id.menu_contact).setVisible(false);
        menu.findItem(R.id.menu_done).setVisible(false);
        menu.findItem(R.id.menu_delete).setVisible(false);

        super.onPrepareOptionsMenu(menu);
    }

    /**
     * Categorised Services in to Groups and details of services in to child.
     */


    private void setCleaningPriceAdapter() {
        // A null indicator removes the default expand arrow from group rows.
        cleaningPriceBinding.rvCleaningPriceList.setGroupIndicator(null);
        // Runs from onCreateView, after onAttach, so getContext returns the host here.
        priceListAdapter = new ExpandablePriceListAdapter(getContext(), groupNames, cleaningPriceList);
        cleaningPriceBinding.rvCleaningPriceList.setAdapter(priceListAdapter);
        cleaningPriceBinding.rvCleaningPriceList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int groupPosition, long id) {

                // Returning false leaves the click unconsumed, so the list still expands or
                // collapses the tapped group itself.
                return false;
            }
        });
        cleaningPriceBinding.rvCleaningPriceList.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
            @Override
            public void onGroupCollapse(int i) {

            }
        });

        cleaningPriceBinding.rvCleaningPriceList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view, int i, int i1, long l) {

                // Returning false leaves child clicks unconsumed.
                return false;
            }
        });
    }

}
