/*
 * Binds the view_more_apps_item layout, whose root is a RelativeLayout: inflate builds the tree,
 * and bind returns a holder with a line0 view, an image view and a text view found by id, plus
 * rlAll. Unlike the child views, rlAll is not looked up; it is the root itself, so rlAll and
 * getRoot() return the same object. A missing child stops bind, which throws with that child's
 * resource name.
 */
package com.torteren.thephone.call.dialer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torteren.thephone.call.dialer.R;

import vn.talvelor.base.view.TextViewExt;

public final class ViewMoreAppsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View line0;

  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final RoundedImageView viewMoreAppsItemIv;

  @NonNull
  public final TextViewExt viewMoreAppsItemTv;

  /**
   * Called only from bind, where line0, the image and the text have been checked non-null and
   * rlAll is the non-null root.
   */
  private ViewMoreAppsItemBinding(@NonNull RelativeLayout rootView, @NonNull View line0,
      @NonNull RelativeLayout rlAll, @NonNull RoundedImageView viewMoreAppsItemIv,
      @NonNull TextViewExt viewMoreAppsItemTv) {
    this.rootView = rootView;
    this.line0 = line0;
    this.rlAll = rlAll;
    this.viewMoreAppsItemIv = viewMoreAppsItemIv;
    this.viewMoreAppsItemTv = viewMoreAppsItemTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMoreAppsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMoreAppsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_more_apps_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMoreAppsItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.line0;
      View line0 = ViewBindings.findChildViewById(rootView, id);
      if (line0 == null) {
        break missingId;
      }

      // Needs no null check because it is the root; if the root is not a RelativeLayout, this cast
      // throws ClassCastException before the image and text lookups run.
      RelativeLayout rlAll = (RelativeLayout) rootView;

      // Checked after line0, so a layout missing both line0 and this view reports line0.
      id = R.id.view_more_apps_item_iv;
      RoundedImageView viewMoreAppsItemIv = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreAppsItemIv == null) {
        break missingId;
      }

      id = R.id.view_more_apps_item_tv;
      TextViewExt viewMoreAppsItemTv = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreAppsItemTv == null) {
        break missingId;
      }

      return new ViewMoreAppsItemBinding((RelativeLayout) rootView, line0, rlAll,
          viewMoreAppsItemIv, viewMoreAppsItemTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
