/*
 * A text view used as a vertical letter index for a contact list. initView collects the distinct
 * non-numeric first characters of the contacts, in the order they first appear, and shows them one
 * per line. Touches split the view's height into equal slots, one per letter, and report the
 * touched slot's letter to the listener. A touch above the top reports scrollToTop instead.
 */
package vn.com.eltaria.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;

import vn.com.eltaria.model.contact.Contact;

public class FastScrollView extends AppCompatTextView {

  public void setFastScrollViewListener(
      FastScrollViewListener mFastScrollViewListener) {
    this.fastScrollViewListener = mFastScrollViewListener;
  }

  private FastScrollViewListener fastScrollViewListener;
  /**
   * -1 means no letter has been reported yet in the current gesture.
   */
  private int lastPosition = -1;

  public interface FastScrollViewListener {
    void scrollTo(String char1);

    void scrollToTop();
  }

  private final ArrayList<String> letters = new ArrayList<>();

  public FastScrollView(Context context) {
    super(context);
    init();
  }

  public FastScrollView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public FastScrollView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init();
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // Resetting on each down lets a new tap on the same letter fire again.
    if (event.getAction() == MotionEvent.ACTION_DOWN) {
      lastPosition = -1;
    }


    if (event.getY() >= 0 && event.getY() <= getHeight()) {
      // E.g. height 260 with 26 letters gives 10 px slots, so y 55 maps to position 5. With no
      // letters, the size check below blocks any callback.
      float itemHeight = (float) getHeight() / letters.size();
      int position = (int) (event.getY() / itemHeight);

      // Fires only when the slot changes, so moving inside one slot reports its letter once. y
      // equal to the height gives position == size, which the size check skips.
      if (position != lastPosition && fastScrollViewListener != null && letters.size() > position) {
        lastPosition = position;
        fastScrollViewListener.scrollTo(letters.get(position));
      }
    } else if (event.getY() < 0 && fastScrollViewListener != null) {
      fastScrollViewListener.scrollToTop();
    }
    // Returning true for every event keeps the move events of the gesture coming to this view.
    return true;
  }

  public void initView(ArrayList<Contact> data) {
    try {
      letters.clear();
      StringBuilder lettersText = new StringBuilder();

      for (Contact item : data) {
        // Digits are skipped; only non-numeric first characters become index letters
        try {
          // If parsing succeeds, the first character is numeric and the contact adds no index
          // letter.
          Integer.parseInt(item.getFirstChar());
        } catch (Exception e) {
          if (!letters.contains(item.getFirstChar())) {
            letters.add(item.getFirstChar());
            if (lettersText.length() != 0) {
              lettersText.append("\n");
            }
            lettersText.append(item.getFirstChar());
          }
        }
      }

      setText(lettersText.toString());
    } catch (Exception e) {
    }
  }

  private void init() {
  }
}
