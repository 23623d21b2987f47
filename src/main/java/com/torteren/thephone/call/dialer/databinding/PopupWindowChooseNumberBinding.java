/*
 * Binds popup_window_choose_number: a FrameLayout root holding a ListView, a LinearLayout and a
 * title TextView. bind checks numbers, root and title in that order and throws a
 * NullPointerException naming the first one that is missing.
 */
package com.torteren.thephone.call.dialer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.thephone.call.dialer.R;

public final class PopupWindowChooseNumberBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView numbers;

  @NonNull
  public final LinearLayout root;

  /**
   * root1 is the root view itself, while root is a LinearLayout found by ID below it.
   */
  @NonNull
  public final FrameLayout root1;

  @NonNull
  public final TextView title;

  private PopupWindowChooseNumberBinding(@NonNull FrameLayout rootView, @NonNull ListView numbers,
      @NonNull LinearLayout root, @NonNull FrameLayout root1, @NonNull TextView title) {
    this.rootView = rootView;
    this.numbers = numbers;
    this.root = root;
    this.root1 = root1;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowChooseNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowChooseNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only. With attachToParent true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.popup_window_choose_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowChooseNumberBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out and is reported by its resource ID.
    int id;
    missingId: {
      id = R.id.numbers;
      ListView numbers = ViewBindings.findChildViewById(rootView, id);
      if (numbers == null) {
        break missingId;
      }

      id = R.id.root;
      LinearLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      // Taken from the root by cast with no null check. The cast throws a ClassCastException if
      // the root is not a FrameLayout, and this happens before title is looked up.
      FrameLayout root1 = (FrameLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The rootView and root1 arguments are the same FrameLayout, so getRoot and root1 return one
      // object.
      return new PopupWindowChooseNumberBinding((FrameLayout) rootView, numbers, root, root1,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
