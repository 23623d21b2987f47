/* Stand-in for the BottomBar library (com.roughike.bottombar): only the members this app calls. */
package com.roughike.bottombar;

public interface OnTabSelectListener {
    void onTabSelected(int tabId);
}
