/*
 * Wraps the popup_ads_welcome layout, keeping only its RelativeLayout root and no child
 * references.
 */
package com.torteren.thephone.call.dialer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torteren.thephone.call.dialer.R;

public final class PopupAdsWelcomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private PopupAdsWelcomeBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAdsWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAdsWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. addView runs when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_ads_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAdsWelcomeBinding bind(@NonNull View rootView) {
    // This is the only check, since there are no children to find; the cast below throws a
    // ClassCastException if the root is not a RelativeLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PopupAdsWelcomeBinding((RelativeLayout) rootView);
  }
}
