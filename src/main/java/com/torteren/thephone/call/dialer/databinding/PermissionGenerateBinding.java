/*
 * Binds the permission_generate layout: a RelativeLayout root holding a Button and a TextView.
 * bind looks up the button and then the text view, and throws a NullPointerException with the name
 * of the first missing ID.
 */
package com.torteren.thephone.call.dialer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.thephone.call.dialer.R;

public final class PermissionGenerateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as the root view; bind assigns it by cast, not by lookup.
   */
  @NonNull
  public final RelativeLayout rootMain;

  @NonNull
  public final Button storageTvAgree;

  @NonNull
  public final TextView tvDsc;

  private PermissionGenerateBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rootMain, @NonNull Button storageTvAgree, @NonNull TextView tvDsc) {
    this.rootView = rootView;
    this.rootMain = rootMain;
    this.storageTvAgree = storageTvAgree;
    this.tvDsc = tvDsc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionGenerateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionGenerateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.permission_generate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root cast happens before any lookup, so a root that is not a RelativeLayout fails with a
   * ClassCastException even if both children are present.
   */
  @NonNull
  public static PermissionGenerateBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out and is reported by its resource ID.
    RelativeLayout rootMain = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.storageTvAgree;
      Button storageTvAgree = ViewBindings.findChildViewById(rootView, id);
      if (storageTvAgree == null) {
        break missingId;
      }

      // The resource ID is tv_dsc while the field is tvDsc. The layout must keep the tv_dsc name,
      // and a missing view is reported under that name.
      id = R.id.tv_dsc;
      TextView tvDsc = ViewBindings.findChildViewById(rootView, id);
      if (tvDsc == null) {
        break missingId;
      }

      // Reached only when both lookups found their views.
      return new PermissionGenerateBinding((RelativeLayout) rootView, rootMain, storageTvAgree,
          tvDsc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
