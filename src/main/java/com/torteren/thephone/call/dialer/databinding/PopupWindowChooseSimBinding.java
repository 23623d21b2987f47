/*
 * Binds popup_window_choose_sim, a FrameLayout root holding a RadioGroup. bind requires only
 * radio_group to be present, and the root field is the root view itself.
 */
package com.torteren.thephone.call.dialer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.thephone.call.dialer.R;

public final class PopupWindowChooseSimBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * The same object that getRoot returns; bind takes it from the root by cast.
   */
  @NonNull
  public final FrameLayout root;

  private PopupWindowChooseSimBinding(@NonNull FrameLayout rootView,
      @NonNull RadioGroup radioGroup, @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.radioGroup = radioGroup;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowChooseSimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowChooseSimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only. addView follows when attachToParent is true, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.popup_window_choose_sim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowChooseSimBinding bind(@NonNull View rootView) {
    // A missing child view breaks out and is reported by its resource ID.
    int id;
    missingId: {
      id = R.id.radio_group;
      // This is the one required lookup; when it fails, id is radio_group and the message reports
      // that name.
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // The cast follows the lookup, so a root that is not a FrameLayout throws a
      // ClassCastException only after radio_group was found.
      FrameLayout root = (FrameLayout) rootView;

      return new PopupWindowChooseSimBinding((FrameLayout) rootView, radioGroup, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
