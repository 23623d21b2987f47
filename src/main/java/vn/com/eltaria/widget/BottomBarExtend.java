/*
 * A BottomBar subclass that adjusts its tabs once, right after the base constructor has built them
 * from XML attributes. With hide_titles true, every tab's title is hidden and its icon centered.
 * Otherwise every title gets a fixed pixel text size and a top margin. The one-argument
 * constructor skips init, so views created in code get neither adjustment.
 */
package vn.com.eltaria.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torteren.thephone.call.dialer.R;
import com.roughike.bottombar.BottomBar;
import com.roughike.bottombar.BottomBarTab;

public class BottomBarExtend extends BottomBar {

  private static final String TAG = "BottomBarExtend";
  /**
   * Read once in init, default false when the attribute is absent.
   */
  private boolean hideTitleTab;

  public BottomBarExtend(Context context) {
    super(context);
  }

  public BottomBarExtend(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public BottomBarExtend(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Runs after super so the loops below see the tabs the base constructor created.
    init(attrs);
  }

  private void init(AttributeSet attrs) {
    TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.BottomBarExtend);
    try {
      hideTitleTab = typedArray.getBoolean(R.styleable.BottomBarExtend_hide_titles, false);
    } finally {
      typedArray.recycle();
    }

    if (hideTitleTab) {
      hideTitleTab();
    } else {
      setTextSize();
    }
  }

  private void hideTitleTab() {
    for (int i = 0; i < getTabCount(); i++) {
      BottomBarTab bottomBarTab = getTabAtPosition(i);
      bottomBarTab.setGravity(Gravity.CENTER);
      View viewIcon = bottomBarTab.findViewById(R.id.bb_bottom_bar_icon);
      // Zero horizontal padding, and bottom padding set equal to top padding, keep the icon
      // vertically balanced once the title below it is gone.
      viewIcon.setPadding(0, viewIcon.getPaddingTop(), 0, viewIcon.getPaddingTop());

      View viewTitle = bottomBarTab.findViewById(R.id.bb_bottom_bar_title);
      viewTitle.setVisibility(View.GONE);
    }
  }

  private void setTextSize() {
    // getDimension returns pixels as a float, and the cast truncates it, e.g. 11.5 becomes 11.
    int textSizePx =
        (int) getResources().getDimension(com.ironsource.sdk.mediation.R.dimen.text_size_small);
    int topMarginPx = (int) getResources().getDimension(R.dimen.margin_tinyxxx);

    for (int i = 0; i < getTabCount(); i++) {
      BottomBarTab bottomBarTab = getTabAtPosition(i);
      TextView textView = bottomBarTab.findViewById(R.id.bb_bottom_bar_title);

      // A fresh WRAP_CONTENT params object replaces the title's params, and only the top margin is
      // set.
      LinearLayout.LayoutParams layoutParams =
          new LinearLayout.LayoutParams(
              ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      layoutParams.setMargins(0, topMarginPx, 0, 0);
      textView.setLayoutParams(layoutParams);
      textView.setVisibility(VISIBLE);
      // COMPLEX_UNIT_PX keeps the already-converted pixel value from being scaled a second time.
      textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx);
    }
  }
}
