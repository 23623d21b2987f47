/* Stand-in for the BottomBar library (com.roughike.bottombar): only the members this app calls. */
package com.roughike.bottombar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** One tab: an icon (R.id.bb_bottom_bar_icon) with a badge on its corner, and a title (R.id.bb_bottom_bar_title). */
public class BottomBarTab extends LinearLayout {

    private final ImageView iconView;
    private final TextView titleView;
    private final TextView badgeView;
    private final int activeColor;
    private final int inactiveColor;

    BottomBarTab(Context context, int id, int icon, String title, int activeColor, int inactiveColor) {
        super(context);
        this.activeColor = activeColor;
        this.inactiveColor = inactiveColor;
        setId(id);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        int pad = dp(6);
        setPadding(0, pad, 0, pad);

        FrameLayout iconHolder = new FrameLayout(context);
        iconView = new ImageView(context);
        iconView.setId(R.id.bb_bottom_bar_icon);
        if (icon != 0) {
            iconView.setImageResource(icon);
        }
        iconView.setPadding(dp(8), 0, dp(8), 0);
        iconHolder.addView(iconView, new FrameLayout.LayoutParams(dp(40), dp(24)));

        badgeView = new TextView(context);
        badgeView.setTextColor(Color.WHITE);
        badgeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        badgeView.setGravity(Gravity.CENTER);
        badgeView.setMinWidth(dp(16));
        badgeView.setPadding(dp(4), 0, dp(4), 0);
        GradientDrawable badgeBackground = new GradientDrawable();
        badgeBackground.setColor(Color.RED);
        badgeBackground.setCornerRadius(dp(8));
        badgeView.setBackground(badgeBackground);
        badgeView.setVisibility(GONE);
        iconHolder.addView(badgeView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, dp(16), Gravity.TOP | Gravity.END));
        addView(iconHolder, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        titleView = new TextView(context);
        titleView.setId(R.id.bb_bottom_bar_title);
        titleView.setText(title);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        titleView.setSingleLine(true);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    /**
     * Selecting only recolours the icon and title and sets the selected flag; it never touches the
     * badge. A badge that was hidden while this tab was active therefore stays hidden after
     * deselection until setBadgeCount runs again. The library, by contrast, shows the badge again
     * when its tab is deselected.
     */
    void setSelectedState(boolean selected) {
        int color = selected ? activeColor : inactiveColor;
        iconView.setColorFilter(color);
        titleView.setTextColor(color);
        setSelected(selected);
    }

    /** As in the library, the badge hides while its tab is the active one. */
    public void setBadgeCount(int count) {
        badgeView.setText(String.valueOf(count));
        badgeView.setVisibility(count > 0 && !isSelected() ? VISIBLE : GONE);
    }
}
