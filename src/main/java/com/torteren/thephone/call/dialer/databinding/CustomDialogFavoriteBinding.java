/*
 * Binds the favorite dialog layout, whose RelativeLayout root is also exposed as rlAll, to its two
 * TextViews, tvAdd and txtCancelDialog. Both inflate overloads inflate the layout unattached,
 * optionally add it to the parent, and pass the result to bind, which throws a
 * NullPointerException naming whichever TextView it fails to find first.
 */
package com.torteren.thephone.call.dialer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.thephone.call.dialer.R;

public final class CustomDialogFavoriteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself instead of looking it up, since
   * findChildViewById does not match the root view.
   */
  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView txtCancelDialog;

  private CustomDialogFavoriteBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlAll, @NonNull TextView tvAdd, @NonNull TextView txtCancelDialog) {
    this.rootView = rootView;
    this.rlAll = rlAll;
    this.tvAdd = tvAdd;
    this.txtCancelDialog = txtCancelDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so that the layout's own root comes back; parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.custom_dialog_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogFavoriteBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    RelativeLayout rlAll = (RelativeLayout) rootView;

    int id;
    // The cast of rootView happens before this block, so a root that is not a RelativeLayout
    // throws ClassCastException before any child is checked.
    missingId: {
      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.txt_cancel_dialog;
      TextView txtCancelDialog = ViewBindings.findChildViewById(rootView, id);
      if (txtCancelDialog == null) {
        break missingId;
      }

      return new CustomDialogFavoriteBinding((RelativeLayout) rootView, rlAll, tvAdd,
          txtCancelDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
