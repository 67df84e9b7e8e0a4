/*
 * Shows the home grid's menu items as cards and turns a tap into a call on the HomeFragment that
 * created the adapter. The constructor takes parallel label and drawable-id arrays: getItemCount
 * uses the label count, and onBindViewHolder indexes both arrays by the same position. Each card's
 * height, background color and icon tint are set when its view holder is created. The click
 * listener set at bind matches the label text to a HomeFragment handler.
 */
package com.melveza.home.view;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melveza.R;
import com.melveza.utils.common.AppUtils;
import com.melveza.utils.common.RoundedCornerLayout;

public class HomeMenuAdapter extends RecyclerView.Adapter<HomeMenuAdapter.MyViewHolder> {

    /**
     * Receives click dispatch and supplies the activity and the app name string.
     */
    HomeFragment homeFragment;
    Context currentContext;
    String mFlavor = "";
    /**
     * Non-static so it can read homeFragment and write the adapter's mFlavor.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder{
        public TextView title;
        public ImageView imageView;
        public RoundedCornerLayout llayout;
        public boolean isVertical = false;
        private int position;

        public MyViewHolder(View view) {
            super(view);
            llayout = (RoundedCornerLayout) view.findViewById(R.id.my_custom_llayout);
            title = (TextView) view.findViewById(R.id.menuName);
            title.setMaxLines(2);

            imageView = (ImageView) view.findViewById(R.id.menuImg);
            // Icons get a green tint first; any app name other than Mike Wash Shop then overwrites
            // it with white.
            imageView.setColorFilter(Color.argb(255, 125, 191, 66));

            mFlavor = homeFragment.getString(R.string.app_name);

            if ((mFlavor.equalsIgnoreCase("Mike Wash Shop"))){
                // keeps the green tint set above
            }else {
                imageView.setColorFilter(Color.WHITE);
            }

        }
    }

    private String[] menuItems;
    private int[] menuImgItems;


    public HomeMenuAdapter(HomeFragment frag, String[] items, int[] menuitemImgs) {
        this.homeFragment = frag ;
        this.menuItems = items;
        this.menuImgItems = menuitemImgs;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // create a new view
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_grid, parent, false);

        currentContext = parent.getContext();


        // Each card's minimum height is a quarter of the RecyclerView's measured height, so 1200px
        // gives 300px per card; before the parent is measured, this is 0.
        int spareSpace = parent.getMeasuredHeight();
        int rows = 4;

        int height = spareSpace/rows;
        itemView.setMinimumHeight(height);
        itemView.setBackgroundColor(Color.parseColor(AppUtils.hexColor(homeFragment.getActivity())));
        ViewCompat.setElevation(itemView, 20);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onViewAttachedToWindow(MyViewHolder holder) {
        holder.imageView.requestFocus();
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        holder.imageView.setImageResource(menuImgItems[position]);
        holder.title.setText(menuItems[position]);
        holder.position = position;

        holder.llayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {



                // Labels are compared case-insensitively against the strings HomeFragment adds; a
                // label that matches none falls through, and the tap does nothing.
                if (menuItems[position].equalsIgnoreCase("Check My Order Status")) {
                    homeFragment.onClickInvoice(view);
                }

                else if (menuItems[position].equalsIgnoreCase("On My Way")) {
                    homeFragment.onClickOnMyWay(view);
                }

                else if (menuItems[position].equalsIgnoreCase("Pickup & Delivery Request")) {
                    homeFragment.onClickPickupDelivery(view);
                }

                else if (menuItems[position].equalsIgnoreCase("Cleaning Price List")) {
                    homeFragment.onClickCleaningPriceList(view);
                }

                else if (menuItems[position].equalsIgnoreCase("My Order History")) {
                    homeFragment.onClickMyOrder(view);
                }

                else if (menuItems[position].equalsIgnoreCase("Refer a Friend")) {
                    homeFragment.onClickReferFriend(view);
                }
            }
        });
    }



    @Override
    public int getItemCount() {
        // The label array sets the count, so the image array must be at least as long.
        return menuItems.length;
    }
}
