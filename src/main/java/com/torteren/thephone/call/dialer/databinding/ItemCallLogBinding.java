/*
 * Binds the item_call_log layout, whose root is a RelativeLayout, to typed fields for its three
 * icons, a divider, an info container and two text views. inflate creates the tree and hands it to
 * bind. bind looks up each required id in a fixed order and throws with the resource name of the
 * first one missing. The fields of a returned holder are final and are set once.
 */
package com.torteren.thephone.call.dialer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.thephone.call.dialer.R;

public final class ItemCallLogBinding implements ViewBinding {
  /**
   * Same object as rlAll; both come from the root view passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final ImageView ivTypeLog;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  private ItemCallLogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivInfo,
      @NonNull ImageView ivRemove, @NonNull ImageView ivTypeLog, @NonNull View line,
      @NonNull LinearLayout llInfo, @NonNull RelativeLayout rlAll, @NonNull TextView tvDate,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivInfo = ivInfo;
    this.ivRemove = ivRemove;
    this.ivTypeLog = ivTypeLog;
    this.line = line;
    this.llInfo = llInfo;
    this.rlAll = rlAll;
    this.tvDate = tvDate;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCallLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params and for the manual addView. When attachToParent is
   * true it must not be null.
   */
  @NonNull
  public static ItemCallLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_call_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCallLogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the shared error path with the id that was not found.
    int id;
    missingId: {
      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ivRemove;
      ImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.ivTypeLog;
      ImageView ivTypeLog = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeLog == null) {
        break missingId;
      }

      // Bound as a plain View, so any view type carrying this id satisfies the lookup.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llInfo;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      // rlAll is taken by casting the root, not by a lookup. A root that is not a RelativeLayout
      // therefore throws ClassCastException only after the first five lookups have succeeded.
      RelativeLayout rlAll = (RelativeLayout) rootView;

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemCallLogBinding((RelativeLayout) rootView, ivInfo, ivRemove, ivTypeLog, line,
          llInfo, rlAll, tvDate, tvName);
    }
    // For example, if tvDate is absent, id was last set to R.id.tvDate before the break, so the
    // message names that entry and tvName is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
