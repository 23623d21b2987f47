/*
 * Wraps the fragment_fav_search layout, whose only bound content is its FrameLayout root, with the
 * same inflate and bind entry points as the other bindings.
 */
package com.torteren.thephone.call.dialer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torteren.thephone.call.dialer.R;

public final class FragmentFavSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentFavSearchBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_fav_search, parent, false);
    // The view is inflated unattached and added here, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavSearchBinding bind(@NonNull View rootView) {
    // The contact_fragment tag is a fragment, not a view, so only the root is bound.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a FrameLayout.
    return new FragmentFavSearchBinding((FrameLayout) rootView);
  }
}
