/* Stand-in for the BottomBar library (com.roughike.bottombar): only the members this app calls. */
package com.roughike.bottombar;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of tabs read from the XML tab resource that the layout names with {@code bb_tabXmlResource}:
 * {@code <tabs><tab id="@+id/.." icon="@drawable/.." title=".." /></tabs>}.
 */
public class BottomBar extends LinearLayout {

    private final List<BottomBarTab> tabs = new ArrayList<>();
    private int currentTabPosition;
    private OnTabSelectListener onTabSelectListener;
    private int activeColor;
    private int inactiveColor;

    public BottomBar(Context context) {
        this(context, null);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);

        TypedValue value = new TypedValue();
        // Only bb_tabXmlResource is read from the layout. Colour attributes the library honours,
        // such as bb_activeTabColor, are ignored: the active colour comes from colorPrimary and
        // the inactive one is fixed at gray.
        activeColor = context.getTheme().resolveAttribute(R.attr.colorPrimary, value, true)
                ? value.data : Color.BLACK;
        inactiveColor = Color.GRAY;

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BottomBar, defStyleAttr, 0);
        int tabXmlResource = typedArray.getResourceId(R.styleable.BottomBar_bb_tabXmlResource, 0);
        typedArray.recycle();
        if (tabXmlResource != 0) {
            readTabs(tabXmlResource);
        }
    }

    private void readTabs(int xmlResource) {
        try (XmlResourceParser parser = getResources().getXml(xmlResource)) {
            int event;
            while ((event = parser.next()) != XmlPullParser.END_DOCUMENT) {
                if (event != XmlPullParser.START_TAG || !"tab".equals(parser.getName())) {
                    continue;
                }
                int id = View.NO_ID;
                int icon = 0;
                String title = null;
                // Only id, icon and title are read; per-tab attributes the library accepts, such
                // as its colours, are skipped.
                for (int i = 0; i < parser.getAttributeCount(); i++) {
                    String name = parser.getAttributeName(i);
                    if ("id".equals(name)) {
                        id = parser.getAttributeResourceValue(i, View.NO_ID);
                    } else if ("icon".equals(name)) {
                        icon = parser.getAttributeResourceValue(i, 0);
                    } else if ("title".equals(name)) {
                        int titleRes = parser.getAttributeResourceValue(i, 0);
                        title = titleRes != 0 ? getResources().getString(titleRes) : parser.getAttributeValue(i);
                    }
                }
                addTab(id, icon, title);
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read the tab resource", e);
        }
    }

    private void addTab(int id, int icon, String title) {
        final int position = tabs.size();
        BottomBarTab tab = new BottomBarTab(getContext(), id, icon, title, activeColor, inactiveColor);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTabAtPosition(position);
            }
        });
        tab.setSelectedState(position == 0);
        tabs.add(tab);
        addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    public int getTabCount() {
        return tabs.size();
    }

    public BottomBarTab getTabAtPosition(int position) {
        return tabs.get(position);
    }

    public int getCurrentTabId() {
        return tabs.get(currentTabPosition).getId();
    }

    public void selectTabAtPosition(int position) {
        int oldPosition = currentTabPosition;
        tabs.get(oldPosition).setSelectedState(false);
        tabs.get(position).setSelectedState(true);
        currentTabPosition = position;
        // Reselecting the current tab notifies nobody here; the library would call its reselect
        // listener, which this stub does not offer.
        if (position != oldPosition && onTabSelectListener != null) {
            onTabSelectListener.onTabSelected(getCurrentTabId());
        }
    }

    /** As the library does by default, the listener is told of the current tab at once. */
    public void setOnTabSelectListener(OnTabSelectListener listener) {
        onTabSelectListener = listener;
        if (listener != null && !tabs.isEmpty()) {
            listener.onTabSelected(getCurrentTabId());
        }
    }
}
