// Stand-in for the BottomBar library's BottomBar: a row of tabs read from app:bb_tabXmlResource.
package com.roughike.bottombar;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Typeface;
import android.support.annotation.IdRes;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.melveza.R;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

public class BottomBar extends LinearLayout {
    private int currentTabPosition;
    private OnTabSelectListener onTabSelectListener;
    private OnTabReselectListener onTabReselectListener;

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.BottomBar);
        int tabXmlResource = ta.getResourceId(R.styleable.BottomBar_bb_tabXmlResource, 0);
        ta.recycle();
        try {
            addTabs(getResources().getXml(tabXmlResource));
        } catch (XmlPullParserException | IOException e) {
            throw new RuntimeException(e);
        }
        getTabAtPosition(0).setSelected(true);
    }

    private void addTabs(XmlResourceParser parser) throws XmlPullParserException, IOException {
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            if (parser.getEventType() == XmlPullParser.START_TAG && parser.getName().equals("tab")) {
                // Only the title and id attributes are read; the library's icon and other tab
                // attributes are ignored here.
                BottomBarTab tab = new BottomBarTab(getContext(), getContext().getString(parser.getAttributeResourceValue(null, "title", 0)));
                tab.setId(parser.getAttributeResourceValue(null, "id", NO_ID));
                tab.setOnClickListener(v -> selectTabAtPosition(indexOfChild(v)));
                addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            }
        }
        parser.close();
    }

    public void setTabTitleTypeface(Typeface typeface) {
        for (int i = 0; i < getChildCount(); i++) {
            getTabAtPosition(i).setTitleTypeface(typeface);
        }
    }

    public void setOnTabReselectListener(OnTabReselectListener listener) {
        onTabReselectListener = listener;
    }

    // Like the library, the new listener is told once about the tab already selected.
    public void setOnTabSelectListener(OnTabSelectListener listener) {
        onTabSelectListener = listener;
        listener.onTabSelected(getTabAtPosition(currentTabPosition).getId());
    }

    public void selectTabAtPosition(int position) {
        int tabId = getTabAtPosition(position).getId();
        if (position == currentTabPosition) {
            if (onTabReselectListener != null) {
                onTabReselectListener.onTabReSelected(tabId);
            }
            return;
        }
        getTabAtPosition(currentTabPosition).setSelected(false);
        getTabAtPosition(position).setSelected(true);
        currentTabPosition = position;
        if (onTabSelectListener != null) {
            onTabSelectListener.onTabSelected(tabId);
        }
    }

    public int findPositionForTabWithId(@IdRes int tabId) {
        return indexOfChild(findViewById(tabId));
    }

    public BottomBarTab getTabAtPosition(int position) {
        return (BottomBarTab) getChildAt(position);
    }
}
