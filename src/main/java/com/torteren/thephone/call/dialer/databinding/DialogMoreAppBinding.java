/*
 * Binds the more-app dialog layout: a RelativeLayout root, also exposed as rlAll, containing a
 * SimpleDraweeView, a thumbnail FrameLayout and ImageView, close and icon images, a content
 * RelativeLayout and four TextViewExt labels. inflate produces the view tree, and bind resolves
 * ten children by ID in declaration order, stopping at the first missing one with a
 * NullPointerException that carries its resource name. The resulting binding exposes every view as
 * a final field for as long as the caller holds it.
 */
package com.torteren.thephone.call.dialer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torteren.thephone.call.dialer.R;

import vn.talvelor.base.view.TextViewExt;

public final class DialogMoreAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view with this ID must be a SimpleDraweeView or a subclass, or the typed assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final SimpleDraweeView draweeThumbnail;

  @NonNull
  public final FrameLayout flThumbnail;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivThumbnail;

  /**
   * Not looked up by ID: bind assigns the root itself, so rlAll and getRoot return the same view.
   */
  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final RelativeLayout rlContent;

  /**
   * Each TextViewExt field needs a view of that class under its ID; a plain TextView in the layout
   * would fail the typed assignment in bind.
   */
  @NonNull
  public final TextViewExt tvDes;

  @NonNull
  public final TextViewExt tvDownload;

  @NonNull
  public final TextViewExt tvInstall;

  @NonNull
  public final TextViewExt tvLabel;

  private DialogMoreAppBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView draweeThumbnail, @NonNull FrameLayout flThumbnail,
      @NonNull ImageView ivClose, @NonNull ImageView ivIcon, @NonNull ImageView ivThumbnail,
      @NonNull RelativeLayout rlAll, @NonNull RelativeLayout rlContent,
      @NonNull TextViewExt tvDes, @NonNull TextViewExt tvDownload, @NonNull TextViewExt tvInstall,
      @NonNull TextViewExt tvLabel) {
    this.rootView = rootView;
    this.draweeThumbnail = draweeThumbnail;
    this.flThumbnail = flThumbnail;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.ivThumbnail = ivThumbnail;
    this.rlAll = rlAll;
    this.rlContent = rlContent;
    this.tvDes = tvDes;
    this.tvDownload = tvDownload;
    this.tvInstall = tvInstall;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMoreAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoreAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's root; a non-null parent still
    // supplies its layout params.
    View root = inflater.inflate(R.layout.dialog_more_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMoreAppBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run in field order, so when several IDs are missing only the earliest one,
      // draweeThumbnail before flThumbnail and so on, appears in the exception.
      id = R.id.draweeThumbnail;
      SimpleDraweeView draweeThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (draweeThumbnail == null) {
        break missingId;
      }

      id = R.id.flThumbnail;
      FrameLayout flThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (flThumbnail == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivThumbnail;
      ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      // The root is cast here, between the ivThumbnail and rlContent lookups, so a root that is
      // not a RelativeLayout throws ClassCastException only after the first five children have
      // been found.
      RelativeLayout rlAll = (RelativeLayout) rootView;

      id = R.id.rlContent;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextViewExt tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvDownload;
      TextViewExt tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tvInstall;
      TextViewExt tvInstall = ViewBindings.findChildViewById(rootView, id);
      if (tvInstall == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextViewExt tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      return new DialogMoreAppBinding((RelativeLayout) rootView, draweeThumbnail, flThumbnail,
          ivClose, ivIcon, ivThumbnail, rlAll, rlContent, tvDes, tvDownload, tvInstall, tvLabel);
    }
    // Reached only through a break, with id still holding the failing ID; for example, a layout
    // without tvInstall passes eight lookups and the message names tvInstall.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
