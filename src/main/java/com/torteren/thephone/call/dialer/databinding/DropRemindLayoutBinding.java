/*
 * Binds a vertical layout of four reminder text views to fields that callers can fill directly.
 * inflate builds the tree from the reminder layout and sends its root to bind. bind looks up
 * remind1 to remind4 in that order and stops at the first one that is absent. A returned instance
 * therefore always has all four views set; otherwise no instance exists and the exception names
 * the missing id.
 */
package com.torteren.thephone.call.dialer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.thephone.call.dialer.R;

public final class DropRemindLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView remind1;

  @NonNull
  public final TextView remind2;

  @NonNull
  public final TextView remind3;

  @NonNull
  public final TextView remind4;

  private DropRemindLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView remind1,
      @NonNull TextView remind2, @NonNull TextView remind3, @NonNull TextView remind4) {
    this.rootView = rootView;
    this.remind1 = remind1;
    this.remind2 = remind2;
    this.remind3 = remind3;
    this.remind4 = remind4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DropRemindLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropRemindLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so the inflated LinearLayout, not parent, is what bind
    // receives; with attachToParent true it is then added to a parent that must not be null.
    View root = inflater.inflate(R.layout.drop_remind_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropRemindLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.remind1;
      TextView remind1 = ViewBindings.findChildViewById(rootView, id);
      if (remind1 == null) {
        break missingId;
      }

      id = R.id.remind2;
      TextView remind2 = ViewBindings.findChildViewById(rootView, id);
      if (remind2 == null) {
        break missingId;
      }

      id = R.id.remind3;
      TextView remind3 = ViewBindings.findChildViewById(rootView, id);
      if (remind3 == null) {
        break missingId;
      }

      id = R.id.remind4;
      TextView remind4 = ViewBindings.findChildViewById(rootView, id);
      if (remind4 == null) {
        break missingId;
      }

      // The cast runs only after all four text views are found, so a root that is not a
      // LinearLayout fails with ClassCastException instead of the missing-view message.
      return new DropRemindLayoutBinding((LinearLayout) rootView, remind1, remind2, remind3,
          remind4);
    }
    // Example: with remind1 and remind2 found but remind3 absent, id is R.id.remind3, remind4 is
    // never looked up, and the message ends with the remind3 resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
