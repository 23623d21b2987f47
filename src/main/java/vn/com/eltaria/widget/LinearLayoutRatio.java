/*
 * A LinearLayout that forces its measured size to a width:height ratio read from the shared
 * ImageViewRatio attributes. datum picks which side is taken from the parent's spec, the other
 * side is derived from it, and both are then passed down as EXACTLY. Without both ratios positive,
 * or when built with the one-argument constructor, it measures like a plain LinearLayout.
 */
package vn.com.eltaria.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.torteren.thephone.call.dialer.R;

public class LinearLayoutRatio extends LinearLayout {

  private static final int WIDTH = 0;
  private static final int HEIGHT = 1;

  private float ratioWidth;
  private float ratioHeight;
  /**
   * Any value other than WIDTH (0) is handled as height-based.
   */
  private int datum;

  public LinearLayoutRatio(Context context) {
    super(context);
  }

  public LinearLayoutRatio(Context context, AttributeSet attrs) {
    super(context, attrs);
    getAttrs(attrs);
  }

  private void getAttrs(AttributeSet attrs) {
    TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ImageViewRatio);
    try {
      // -1 marks a missing ratio and turns off the resizing in onMeasure.
      ratioWidth = typedArray.getFloat(R.styleable.ImageViewRatio_widthRatio, -1);
      ratioHeight = typedArray.getFloat(R.styleable.ImageViewRatio_heightRatio, -1);
      datum = typedArray.getInt(R.styleable.ImageViewRatio_datum, WIDTH);
    } finally {
      typedArray.recycle();
    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    if (ratioWidth > 0 && ratioHeight > 0) {
      int width;
      int height;

      if (datum == WIDTH) {
        // getSize ignores the spec mode, so an UNSPECIFIED spec with size 0 gives a 0 by 0 result.
        width = MeasureSpec.getSize(widthMeasureSpec);
        // E.g. width 300 at 16:9 gives 300 / 16 * 9 = 168.75, truncated to 168.
        height = (int) (width / ratioWidth * ratioHeight);
      } else {
        height = MeasureSpec.getSize(heightMeasureSpec);
        width = (int) (height / ratioHeight * ratioWidth);
      }

      widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
      heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
    }

    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }
}
