// Stand-in for the BottomBar library's BottomBarTab: a title with an optional badge count.
package com.roughike.bottombar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BottomBarTab extends LinearLayout {
    private final TextView titleView;
    private final TextView badgeView;
    private int badgeCount;

    BottomBarTab(Context context, String title) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        badgeView = new TextView(context);
        badgeView.setTextColor(Color.WHITE);
        badgeView.setVisibility(GONE);
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setText(title);
        addView(badgeView);
        addView(titleView);
    }

    void setTitleTypeface(Typeface typeface) {
        titleView.setTypeface(typeface);
    }

    /**
     * Here any count, even zero or less, shows the badge; the library removes the badge for a
     * count of zero or less.
     */
    public void setBadgeCount(int count) {
        badgeCount = count;
        badgeView.setText(String.valueOf(count));
        badgeView.setVisibility(VISIBLE);
    }

    public void removeBadge() {
        badgeCount = 0;
        badgeView.setVisibility(GONE);
    }

    public int getBadgeCount() {
        return badgeCount;
    }
}
