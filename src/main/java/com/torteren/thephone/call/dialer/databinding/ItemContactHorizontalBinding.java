/*
 * Binds the item_contact_horizontal layout, a RelativeLayout row with an AvatarView, name and date
 * text views, a call-or-message icon, an info button, a remove icon and several LinearLayout
 * containers. inflate builds the tree and calls bind. bind looks up ten required ids in a fixed
 * order and takes the root itself as rlAll. A missing id stops binding with a NullPointerException
 * naming that id. A returned holder therefore has all eleven fields set, and they never change
 * afterwards.
 */
package com.torteren.thephone.call.dialer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.thephone.call.dialer.R;

import vn.com.eltaria.widget.AvatarView;

/**
 * Construction is only possible through bind, so any instance has passed every id check.
 */
public final class ItemContactHorizontalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView imagecallOrMess;

  /**
   * Bound as an ImageButton, while ivRemove and imagecallOrMess are ImageViews, so the layout must
   * use those exact types or the assignment from the lookup fails with ClassCastException.
   */
  @NonNull
  public final ImageButton info;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final LinearLayout log;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout right;

  /**
   * Same object as rootView, filled by casting the root instead of by an id lookup.
   */
  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final LinearLayout typeLog;

  private ItemContactHorizontalBinding(@NonNull RelativeLayout rootView,
      @NonNull AvatarView avatar, @NonNull TextView date, @NonNull ImageView imagecallOrMess,
      @NonNull ImageButton info, @NonNull ImageView ivRemove, @NonNull LinearLayout llCenter,
      @NonNull LinearLayout log, @NonNull TextView name, @NonNull LinearLayout right,
      @NonNull RelativeLayout rlAll, @NonNull LinearLayout typeLog) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.date = date;
    this.imagecallOrMess = imagecallOrMess;
    this.info = info;
    this.ivRemove = ivRemove;
    this.llCenter = llCenter;
    this.log = log;
    this.name = name;
    this.right = right;
    this.rlAll = rlAll;
    this.typeLog = typeLog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed only so the inflater can create matching layout params. Attaching is done
   * afterwards with addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ItemContactHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_contact_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ten ids are checked in a fixed order: avatar, date, imagecallOrMess, info, ivRemove, llCenter,
   * log, name, right and type_log. The first one not found decides the error message.
   */
  @NonNull
  public static ItemContactHorizontalBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the shared error path with the id that was not found.
    int id;
    missingId: {
      id = R.id.avatar;
      AvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.imagecallOrMess;
      ImageView imagecallOrMess = ViewBindings.findChildViewById(rootView, id);
      if (imagecallOrMess == null) {
        break missingId;
      }

      id = R.id.info;
      ImageButton info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.ivRemove;
      ImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.llCenter;
      LinearLayout llCenter = ViewBindings.findChildViewById(rootView, id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.log;
      LinearLayout log = ViewBindings.findChildViewById(rootView, id);
      if (log == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.right;
      LinearLayout right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      // Taken between the right and type_log lookups. A root that is not a RelativeLayout
      // therefore throws ClassCastException here, after nine lookups succeed and before type_log
      // is checked.
      RelativeLayout rlAll = (RelativeLayout) rootView;

      id = R.id.type_log;
      LinearLayout typeLog = ViewBindings.findChildViewById(rootView, id);
      if (typeLog == null) {
        break missingId;
      }

      return new ItemContactHorizontalBinding((RelativeLayout) rootView, avatar, date,
          imagecallOrMess, info, ivRemove, llCenter, log, name, right, rlAll, typeLog);
    }
    // For example, a row without llCenter breaks with id equal to R.id.llCenter, so the message
    // names that entry, and log, name, right and type_log are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
