/*
 * Binds the dialog_remove_fav layout to typed fields: several RelativeLayout sections, three text
 * views and a plain View, all under a RelativeLayout root. Every creation path ends in bind, which
 * runs seven child lookups in a fixed order. bind stops at the first absent id and reports it in a
 * NullPointerException. The root itself fills two fields, rootView and relativeTouch, so the
 * returned binding exposes the same object twice.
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

public final class DialogRemoveFavBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout relativeBlur;

  @NonNull
  public final RelativeLayout relativeDelete;

  @NonNull
  public final RelativeLayout relativeTitle;

  /**
   * Holds the same object as rootView; bind assigns it from the root directly instead of searching
   * for it.
   */
  @NonNull
  public final RelativeLayout relativeTouch;

  @NonNull
  public final TextView txtCancelDialog;

  @NonNull
  public final TextView txtMess;

  @NonNull
  public final TextView txtMessage;

  /**
   * Typed only as View, so any view class carrying id view_1 satisfies this lookup.
   */
  @NonNull
  public final View view1;

  private DialogRemoveFavBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout relativeBlur, @NonNull RelativeLayout relativeDelete,
      @NonNull RelativeLayout relativeTitle, @NonNull RelativeLayout relativeTouch,
      @NonNull TextView txtCancelDialog, @NonNull TextView txtMess, @NonNull TextView txtMessage,
      @NonNull View view1) {
    this.rootView = rootView;
    this.relativeBlur = relativeBlur;
    this.relativeDelete = relativeDelete;
    this.relativeTitle = relativeTitle;
    this.relativeTouch = relativeTouch;
    this.txtCancelDialog = txtCancelDialog;
    this.txtMess = txtMess;
    this.txtMessage = txtMessage;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRemoveFavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRemoveFavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters; when attachToParent is true it must not be null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_remove_fav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRemoveFavBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.relative_blur;
      RelativeLayout relativeBlur = ViewBindings.findChildViewById(rootView, id);
      if (relativeBlur == null) {
        break missingId;
      }

      id = R.id.relative_delete;
      RelativeLayout relativeDelete = ViewBindings.findChildViewById(rootView, id);
      if (relativeDelete == null) {
        break missingId;
      }

      id = R.id.relative_title;
      RelativeLayout relativeTitle = ViewBindings.findChildViewById(rootView, id);
      if (relativeTitle == null) {
        break missingId;
      }

      // relativeTouch comes from rootView by cast rather than by search, so this step leaves id
      // unchanged and cannot break out. A root that is not a RelativeLayout throws
      // ClassCastException here, before the remaining lookups run.
      RelativeLayout relativeTouch = (RelativeLayout) rootView;

      id = R.id.txt_cancel_dialog;
      TextView txtCancelDialog = ViewBindings.findChildViewById(rootView, id);
      if (txtCancelDialog == null) {
        break missingId;
      }

      id = R.id.txt_mess;
      TextView txtMess = ViewBindings.findChildViewById(rootView, id);
      if (txtMess == null) {
        break missingId;
      }

      id = R.id.txt_message;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      return new DialogRemoveFavBinding((RelativeLayout) rootView, relativeBlur, relativeDelete,
          relativeTitle, relativeTouch, txtCancelDialog, txtMess, txtMessage, view1);
    }
    // id still holds the id whose lookup returned null. For example, a missing txt_mess leaves id
    // at R.id.txt_mess, because the cast step above never touched it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
