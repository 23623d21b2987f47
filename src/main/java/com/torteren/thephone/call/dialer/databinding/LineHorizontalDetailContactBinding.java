/*
 * Wraps the line_horizontal_detail_contact layout, holding its root as a plain View with no child
 * references, so binding needs only a non-null root.
 */
package com.torteren.thephone.call.dialer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torteren.thephone.call.dialer.R;

public final class LineHorizontalDetailContactBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LineHorizontalDetailContactBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LineHorizontalDetailContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineHorizontalDetailContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params from it. Attaching happens through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.line_horizontal_detail_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineHorizontalDetailContactBinding bind(@NonNull View rootView) {
    // With no children to look up, this check is the only failure bind can report.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LineHorizontalDetailContactBinding(rootView);
  }
}
