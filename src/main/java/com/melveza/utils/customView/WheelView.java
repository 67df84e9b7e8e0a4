/*
 * A ScrollView picker that shows one TextView per string in a vertical LinearLayout and treats the
 * centre row as selected. setItems pads the caller's list with offset blank strings at each end,
 * so the padded index is the caller index plus offset. Scrolling to caller index × itemHeight
 * centres that row in a window exactly 2·offset+1 rows tall. When the finger lifts, a Runnable
 * polls the scroll position every 50 ms until it stops changing, then snaps to the nearest row and
 * reports it. setOffset must come before setItems.
 */
package com.melveza.utils.customView;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel picker: offset empty rows pad the list on both ends, the centre row is the
 * selection and a scroll snaps to the nearest row. Indices given and reported are into the
 * caller's list.
 */
public class WheelView extends ScrollView {

    public static class OnWheelViewListener {
        public void onSelected(int selectedIndex, String item) {
        }
    }

    private static final int SCROLL_CHECK_DELAY = 50;

    private final LinearLayout views;
    private final List<String> items = new ArrayList<>();
    private int offset = 1;
    /**
     * Index into the padded list. The defaults (offset 1, selectedIndex 1) select the caller's
     * first item.
     */
    private int selectedIndex = 1;
    private int itemHeight;
    private int lastScrollY;
    private OnWheelViewListener onWheelViewListener;

    private final Runnable scrollCheck = new Runnable() {
        @Override
        public void run() {
            // While a fling is still moving, the check records the new position and runs again in
            // 50 ms. The snap happens only once two checks see the same scroll position.
            if (lastScrollY != getScrollY()) {
                lastScrollY = getScrollY();
                postDelayed(this, SCROLL_CHECK_DELAY);
                return;
            }
            int index = rowAt(lastScrollY);
            smoothScrollTo(0, index * itemHeight);
            selectedIndex = index + offset;
            if (onWheelViewListener != null) {
                // The listener gets the caller's index plus the string at the matching padded
                // index.
                onWheelViewListener.onSelected(index, items.get(selectedIndex));
            }
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setVerticalScrollBarEnabled(false);
        views = new LinearLayout(context);
        views.setOrientation(LinearLayout.VERTICAL);
        addView(views);
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setItems(List<String> list) {
        items.clear();
        items.addAll(list);
        // Each pass adds one blank at each end. With offset 2, the list a, b becomes "", "", a, b,
        // "", "".
        for (int i = 0; i < offset; i++) {
            items.add(0, "");
            items.add("");
        }
        views.removeAllViews();
        for (String item : items) {
            views.addView(createRow(item));
        }
        highlight(selectedIndex);
    }

    public void setSeletion(int position) {
        selectedIndex = position + offset;
        // Before setItems has measured a row, itemHeight is 0 and this scrolls to 0. onLayout
        // re-centres later when the layout changes.
        scrollTo(0, position * itemHeight);
        highlight(selectedIndex);
    }

    public String getSeletedItem() {
        return items.get(selectedIndex);
    }

    public void setOnWheelViewListener(OnWheelViewListener onWheelViewListener) {
        this.onWheelViewListener = onWheelViewListener;
    }

    private TextView createRow(String item) {
        TextView row = new TextView(getContext());
        row.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        row.setSingleLine(true);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        row.setGravity(Gravity.CENTER);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, getResources().getDisplayMetrics());
        row.setPadding(padding, padding, padding, padding);
        row.setText(item);
        // The first row created sets itemHeight for every row. This relies on every single-line
        // row having the same text size and padding.
        if (itemHeight == 0) {
            row.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
            itemHeight = row.getMeasuredHeight();
        }
        return row;
    }

    private int rowAt(int scrollY) {
        if (itemHeight == 0) {
            return 0;
        }
        int index = scrollY / itemHeight;
        // Rounds to the nearest row. For example, with itemHeight 60, scrollY 95 gives 1 with
        // remainder 35 > 30, so 2; scrollY 80 gives remainder 20, so 1.
        return scrollY % itemHeight > itemHeight / 2 ? index + 1 : index;
    }

    private void highlight(int position) {
        for (int i = 0; i < views.getChildCount(); i++) {
            ((TextView) views.getChildAt(i)).setTextColor(i == position ? Color.BLACK : Color.LTGRAY);
        }
    }

    /**
     * Shows exactly offset rows above and below the selected one.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (itemHeight > 0) {
            // For example, itemHeight 60 and offset 1 give 180px plus vertical padding: one row
            // above and one below the selection.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(itemHeight * (offset * 2 + 1) + getPaddingTop() + getPaddingBottom(),
                    MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * A first layout (or a resize) puts the selected row back in the centre.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (changed) {
            scrollTo(0, (selectedIndex - offset) * itemHeight);
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Highlights the row that would be centred at this scroll position while the user is still
        // dragging.
        highlight(rowAt(t) + offset);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            lastScrollY = getScrollY();
            postDelayed(scrollCheck, SCROLL_CHECK_DELAY);
        }
        return super.onTouchEvent(ev);
    }
}
