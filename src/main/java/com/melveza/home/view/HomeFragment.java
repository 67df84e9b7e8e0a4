/*
 * Builds the home screen's menu and sends menu taps to other screens through the hosting activity.
 * onAttach casts the context to HomeActivityHandler. onCreateView inflates the data-bound layout
 * and calls initView, which uses that handler for the header model, the reveal animation and the
 * theme color. For the app names listed in initView, it fills label and icon lists from
 * SharedPreferenceUtil flags, shows them in a two-column RecyclerView through HomeMenuAdapter, and
 * swaps in the alternate header; otherwise it shows the linear layout and main header. Each click
 * handler replaces the current fragment and shows the toolbar, which onResume hides again on
 * return.
 */
package com.melveza.home.view;

import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.melveza.R;
import com.melveza.databinding.FragmentHomeBinding;
import com.melveza.home.viewHandler.HomeActivityHandler;
import com.melveza.home.viewHandler.HomeFragmentHandler;
import com.melveza.utils.common.AppUtils;
import com.melveza.utils.database.SharedPreferenceUtil;

import java.util.ArrayList;

public class HomeFragment extends Fragment implements HomeFragmentHandler {
    /**
     * Set in onCreateView; every view lookup goes through this binding, so no method that touches
     * views may run before the view is created.
     */
    FragmentHomeBinding homeBinding;
    /**
     * The attached activity, cast in onAttach; it supplies navigation, toolbar control, the header
     * model and the context.
     */
    HomeActivityHandler homeActivityHandler;
    /**
     * Set from the app_name string in initView; onClickPickupDelivery branches on it, so it holds
     * the value from the last initView call.
     */
    String mFlavor = "";
    private HomeMenuAdapter menuAdapter;
    private RecyclerView recyclerView;
    /**
     * Single-element arrays written by the non-grid branch of initView; every write there goes to
     * the last index, which is 0.
     */
    int[] menuImgArray = {0};
    String[] menuArray = {""};

    /**
     * Labels and drawable ids for the grid menu, kept parallel: index i of one list pairs with
     * index i of the other, and HomeMenuAdapter reads both by the same position.
     */
    ArrayList<String> altMenuArray = new ArrayList<>();
    ArrayList<Integer> altMenuImgArray = new ArrayList<>();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        homeBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        // Registers this fragment as the handler that the layout's bindings call into.
        homeBinding.setHomeFragmentHandler(this);

        // initView runs before the root is returned, so homeActivityHandler must already be set;
        // Android calls onAttach before onCreateView.
        initView();
        return homeBinding.getRoot();
    }

    @Override
    public void initView() {
        homeActivityHandler.revelAnimation(homeBinding.getRoot());
        // Both headers share the activity's header model, so whichever one is visible shows the
        // same data.
        homeBinding.header.setHeaderModel(homeActivityHandler.getHeaderModel());
        homeBinding.alterHeader.setHeaderModel(homeActivityHandler.getHeaderModel());

        // The app name string decides which layout is used; the comparisons below ignore case.
        mFlavor = getContext().getString(R.string.app_name);

        // These flavors use the grid menu with the alternate header
        if (mFlavor.equalsIgnoreCase("Alpha Wash Shop")
                || mFlavor.equalsIgnoreCase("Bravo Wash Shop")
                || mFlavor.equalsIgnoreCase("Charlie Wash Shop")
                || mFlavor.equalsIgnoreCase("Delta Wash Shop")
                || mFlavor.equalsIgnoreCase("Echo Wash Shop")
                || mFlavor.equalsIgnoreCase("Foxtrot Wash Shop")
                || mFlavor.equalsIgnoreCase("Golf Wash Shop")
                || mFlavor.equalsIgnoreCase("Hotel Wash Shop")
                || mFlavor.equalsIgnoreCase("India Wash Shop")
                || mFlavor.equalsIgnoreCase("Juliet Wash Shop")
                || mFlavor.equalsIgnoreCase("Kilo Wash Shop")
                || mFlavor.equalsIgnoreCase("Lima Wash Shop")
                ) {

            // Insertion order is the grid order. Each label must match a string in
            // HomeMenuAdapter's click dispatch, or tapping the item does nothing. The lists are
            // emptied first, because the fragment outlives its view and initView runs again.
            altMenuArray.clear();
            altMenuImgArray.clear();
            // This entry and My Order History are always added, while the four flag-gated ones
            // default to shown when the preference is missing, so the grid holds between 2 and 6
            // items.
            altMenuArray.add("Check My Order Status");
            altMenuImgArray.add(R.drawable.menu_check_my_order);

            // Each optional item is added to both lists inside the same if, which keeps the two
            // lists the same length.
            if (SharedPreferenceUtil.getBoolean("AllowOnMyWay", true)) {
                altMenuArray.add("On My Way");
                altMenuImgArray.add(R.drawable.menu_onmyway);
            }


            if (SharedPreferenceUtil.getBoolean("storeDelivery", true)) {
                altMenuArray.add("Pickup & Delivery Request");
                altMenuImgArray.add(R.drawable.menu_pickupdelivery);
            }

            if (SharedPreferenceUtil.getBoolean("AllowPriceList", true)) {
                altMenuArray.add("Cleaning Price List");
                altMenuImgArray.add(R.drawable.menu_clearpricelist);
            }

            altMenuArray.add("My Order History");
            altMenuImgArray.add(R.drawable.menu_myorder);

            if (SharedPreferenceUtil.getBoolean("allow_referral", true)) {
                altMenuArray.add("Refer a Friend");
                altMenuImgArray.add(R.drawable.menu_referralfriend);
            }

            recyclerView = homeBinding.gridview;
            // Two columns, and the span lookup gives every item one span, so items fill the rows
            // left to right in pairs.
            GridLayoutManager manager = new GridLayoutManager(homeActivityHandler.getContext(), 2);
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return 1;
                }
            });
            manager.setMeasurementCacheEnabled(true);
            recyclerView.setLayoutManager(manager);
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                private int mSizeGridSpacingPx = 20;
                private int mGridSize = 1;

                private boolean mNeedLeftSpacing = false;

                @Override
                public void getItemOffsets(Rect outRect, View view,
                                           RecyclerView parent,
                                           RecyclerView.State state) {

                    int frameWidth = (int) ((parent.getWidth() - (float) mSizeGridSpacingPx * (mGridSize - 1)) / mGridSize);
                    int padding = parent.getWidth() / mGridSize - frameWidth;
                    // Adapter position of this child; the offsets below depend only on it.
                    int itemPosition = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewAdapterPosition();


                    // With mGridSize at 1, positions 0 and 1, the first row of two, get no top
                    // gap; position 2 onward gets 20px above it.
                    if (itemPosition <= mGridSize) {
                        outRect.top = 0;
                    } else {
                        outRect.top = mSizeGridSpacingPx;
                    }

                    // Even positions sit in the left column of the two-span grid, so they get 30px
                    // (20 + 10) on the right to separate the columns; odd positions get no side
                    // offset.
                    if ((itemPosition % 2 == 0)) {

                        outRect.right = (mSizeGridSpacingPx + 10);

                        System.out.println("itemPosition1 " + itemPosition);
                    } else {
                        System.out.println("itemPosition " + itemPosition);
                    }


                    // Bottom is always zero, so vertical gaps come only from the top offsets
                    // above.
                    outRect.bottom = 0;
                }
            });


            if (mFlavor.equalsIgnoreCase("Alpha Wash Shop")
                    || mFlavor.equalsIgnoreCase("Bravo Wash Shop")
                    || mFlavor.equalsIgnoreCase("Charlie Wash Shop")
                    || mFlavor.equalsIgnoreCase("Delta Wash Shop")
                    || mFlavor.equalsIgnoreCase("Echo Wash Shop")
                    || mFlavor.equalsIgnoreCase("Foxtrot Wash Shop")
                    || mFlavor.equalsIgnoreCase("Golf Wash Shop")
                    || mFlavor.equalsIgnoreCase("Hotel Wash Shop")
                    || mFlavor.equalsIgnoreCase("India Wash Shop")
                    || mFlavor.equalsIgnoreCase("Juliet Wash Shop")
                    || mFlavor.equalsIgnoreCase("Kilo Wash Shop")
                    || mFlavor.equalsIgnoreCase("Lima Wash Shop")
                    ) {


                // The adapter takes an int[], so the boxed Integer list is copied into a new array
                // of the same size; for 6 items this fills indices 0 to 5 in insertion order.
                int[] intMenuImgArray = new int[altMenuImgArray.size()];
                int i = 0;
                for (Integer e : altMenuImgArray)
                    intMenuImgArray[i++] = e;

                // toArray with a presized array returns the labels in the same order as the
                // images, keeping each label paired with its icon.
                menuAdapter = new HomeMenuAdapter(this, altMenuArray.toArray(new String[altMenuArray.size()]), intMenuImgArray);

            } else {
                menuAdapter = new HomeMenuAdapter(this, menuArray, menuImgArray);
            }

            recyclerView.setAdapter(menuAdapter);
            recyclerView.setForegroundGravity(Gravity.CENTER_HORIZONTAL);

            // Hides the linear menu and main header and shows the grid and alternate header; the
            // non-grid branch sets the opposite four visibilities.
            homeBinding.mainHeader.setVisibility(View.GONE);
            homeBinding.altHeader.setVisibility(View.VISIBLE);
            homeBinding.llMain.setVisibility(View.GONE);
            homeBinding.gridview.setVisibility(View.VISIBLE);

            // AppUtils.hexColor gives a color string that Color.parseColor turns into an int;
            // parseColor throws IllegalArgumentException for a string it cannot parse.
            homeBinding.altHeader.setBackgroundColor(Color.parseColor(AppUtils.hexColor(homeActivityHandler.getContext())));
            // ViewCompat applies the elevation on API levels that support it and does nothing on
            // older ones.
            ViewCompat.setElevation(homeBinding.altHeader, 20);
        } else {
            menuArray[menuArray.length - 1] = "Check My Order Status";
            menuImgArray[menuArray.length - 1] = R.drawable.menu_check_my_order;

            if (SharedPreferenceUtil.getBoolean("AllowOnMyWay", true)) {
                menuArray[menuArray.length - 1] = "On My Way";
                menuImgArray[menuArray.length - 1] = R.drawable.menu_onmyway;
            }

            if (SharedPreferenceUtil.getBoolean("storeDelivery", true)) {
                menuArray[menuArray.length - 1] = "Pickup & Delivery Request";
                menuImgArray[menuArray.length - 1] = R.drawable.menu_pickupdelivery;
            }

            if (SharedPreferenceUtil.getBoolean("AllowPriceList", true)) {
                menuArray[menuArray.length - 1] = "Cleaning Price List";
                menuImgArray[menuArray.length - 1] = R.drawable.menu_clearpricelist;
            }

            menuArray[menuArray.length - 1] = "My Order History";
            menuImgArray[menuArray.length - 1] = R.drawable.menu_myorder;

            if (SharedPreferenceUtil.getBoolean("allow_referral", true)) {
                menuArray[menuArray.length - 1] = "Refer a Friend";
                menuImgArray[menuArray.length - 1] = R.drawable.menu_referralfriend;
            }

            homeBinding.mainHeader.setVisibility(View.VISIBLE);
            homeBinding.altHeader.setVisibility(View.GONE);
            homeBinding.llMain.setVisibility(View.VISIBLE);
            homeBinding.gridview.setVisibility(View.GONE);
        }

        // Lets onPrepareOptionsMenu below adjust the activity's menu while this fragment is shown.
        setHasOptionsMenu(true);
    }


    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Only the contact item stays visible on the home screen; findItem returns null for an id
        // the menu lacks, so all four ids must be present in the menu.
        menu.findItem(R.id.menu_edit).setVisible(false);
        menu.findItem(R.id.menu_contact).setVisible(true);
        menu.findItem(R.id.menu_done).setVisible(false);
        menu.findItem(R.id.menu_delete).setVisible(false);
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public FrameLayout getContentView() {
        // Exposes the layout's content frame through HomeFragmentHandler; it is only valid after
        // onCreateView.
        return homeBinding.homeContent;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host activity must implement HomeActivityHandler; if the cast throws, the
            // exception is printed and the field keeps its previous value.
            homeActivityHandler = (HomeActivityHandler) context;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClickInvoice(View v) {
        // Each navigation handler swaps in a new screen with its title string, then shows the
        // toolbar that onResume hid.
        homeActivityHandler.replaceFragment(new InvoicesFragment(), R.string.invoices);
        homeActivityHandler.hideToolbar(false);
    }

    @Override
    public void onClickOnMyWay(View v) {
        homeActivityHandler.replaceFragment(new OnMyWayFragment(), R.string.on_my_way);
        homeActivityHandler.hideToolbar(false);
    }


    @Override
    public void onClickPickupDelivery(View v) {

        // Only for this app name does pickup and delivery first require a stored card.
        if (mFlavor.equalsIgnoreCase("India Wash Shop")) {
            System.out.println("card on file - " + SharedPreferenceUtil.getBoolean("HasCardOnFile", false));
            // HasCardOnFile defaults to false, so a missing flag leads to the prompt.
            if (!SharedPreferenceUtil.getBoolean("HasCardOnFile", false)) {

                AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
                alertDialog.setTitle("India Wash Shop");
                alertDialog.setMessage("You must store a credit card on file to use this feature. Would you like to add a card on file now?");
                alertDialog.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        Bundle bundle = new Bundle();
                        // The payment screen gets an amount of 0.01 and isUpdatePayment 0 in its
                        // arguments, and it is added through addFragment rather than replacing
                        // this fragment.
                        bundle.putDouble("amountToPaid", Double.parseDouble("0.01"));
                        bundle.putInt("isUpdatePayment", 0);
                        homeActivityHandler.addFragment(new PaymentFragment(), R.string.create_card, true, bundle);

                    }
                });

                alertDialog.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

                AlertDialog alert = alertDialog.create();
                alert.show();

            } else {
                // storeDelivery defaults to true, as in the menu builder, so a listed item opens.
                if (SharedPreferenceUtil.getBoolean("storeDelivery", true)) {
                    homeActivityHandler.replaceFragment(new PickupDeliveryFragment(), R.string.pickupAndDelivery);
                    homeActivityHandler.hideToolbar(false);
                } else {
                    AppUtils.showAlertDialoge(getContext(), R.string.app_name, R.string.drycleaner_not_offer);
                }
            }
        } else {
            // Other app names go straight to the storeDelivery check; when the flag is false, an
            // alert is shown instead of navigating.
            if (SharedPreferenceUtil.getBoolean("storeDelivery", true)) {
                homeActivityHandler.replaceFragment(new PickupDeliveryFragment(), R.string.pickupAndDelivery);
                homeActivityHandler.hideToolbar(false);
            } else {
                AppUtils.showAlertDialoge(getContext(), R.string.app_name, R.string.drycleaner_not_offer);
            }
        }

    }

    @Override
    public void onClickCleaningPriceList(View v) {
        homeActivityHandler.replaceFragment(new CleaningPriceFragment(), R.string.cleaning_price);
        homeActivityHandler.hideToolbar(false);
    }

    @Override
    public void onClickMyOrder(View v) {
        homeActivityHandler.replaceFragment(new MyOrderFragment(), R.string.myOrder);
        homeActivityHandler.hideToolbar(false);
    }

    @Override
    public void onClickReferFriend(View v) {
        homeActivityHandler.replaceFragment(new ReferFriendFragment(), R.string.refer_friend);
        homeActivityHandler.hideToolbar(false);
    }

    @Override
    public void onResume() {
        // Hides the toolbar whenever the home screen returns to the foreground, undoing the
        // hideToolbar(false) that each click handler made before navigating.
        homeActivityHandler.hideToolbar(true);
        super.onResume();
    }
}
