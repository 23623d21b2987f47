/*
 * Inflates the item_edit_email layout, or wraps an existing view of it, and keeps typed references
 * to its RelativeLayout root, an EditText, two TextViews, two ImageViews and two plain Views.
 * inflate always hands the new root to bind, and bind alone calls the private constructor, so
 * every field of an instance is non-null. A missing child makes bind throw a NullPointerException
 * naming that child's resource, and only the first missing one in lookup order is named.
 */
package com.torteren.thephone.call.dialer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.thephone.call.dialer.R;

public final class ItemEditEmailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText contactEmail;

  @NonNull
  public final TextView contactEmailType;

  /**
   * This is the same object as rootView, taken from the cast root rather than found by id.
   */
  @NonNull
  public final RelativeLayout emailHolder;

  @NonNull
  public final ImageView ivDeleteItem;

  @NonNull
  public final ImageView ivNextMail;

  @NonNull
  public final TextView typeItem;

  @NonNull
  public final View viewMail;

  @NonNull
  public final View viewMail2;

  private ItemEditEmailBinding(@NonNull RelativeLayout rootView, @NonNull EditText contactEmail,
      @NonNull TextView contactEmailType, @NonNull RelativeLayout emailHolder,
      @NonNull ImageView ivDeleteItem, @NonNull ImageView ivNextMail, @NonNull TextView typeItem,
      @NonNull View viewMail, @NonNull View viewMail2) {
    this.rootView = rootView;
    this.contactEmail = contactEmail;
    this.contactEmailType = contactEmailType;
    this.emailHolder = emailHolder;
    this.ivDeleteItem = ivDeleteItem;
    this.ivNextMail = ivNextMail;
    this.typeItem = typeItem;
    this.viewMail = viewMail;
    this.viewMail2 = viewMail2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the inflated root that bind expects. The
    // manual addView below then needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_edit_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditEmailBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the id of the first missing one is reported.
    int id;
    missingId: {
      // Lookups go in this order, and each one sets id before searching so that a break reports
      // the right id.
      id = R.id.contact_email;
      EditText contactEmail = ViewBindings.findChildViewById(rootView, id);
      if (contactEmail == null) {
        break missingId;
      }

      id = R.id.contact_email_type;
      TextView contactEmailType = ViewBindings.findChildViewById(rootView, id);
      if (contactEmailType == null) {
        break missingId;
      }

      // This takes no lookup. The cast throws ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout emailHolder = (RelativeLayout) rootView;

      id = R.id.iv_delete_item;
      ImageView ivDeleteItem = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteItem == null) {
        break missingId;
      }

      id = R.id.ivNextMail;
      ImageView ivNextMail = ViewBindings.findChildViewById(rootView, id);
      if (ivNextMail == null) {
        break missingId;
      }

      id = R.id.type_item;
      TextView typeItem = ViewBindings.findChildViewById(rootView, id);
      if (typeItem == null) {
        break missingId;
      }

      id = R.id.viewMail;
      // The target is typed as plain View, so any view class with this id is accepted.
      View viewMail = ViewBindings.findChildViewById(rootView, id);
      if (viewMail == null) {
        break missingId;
      }

      id = R.id.viewMail2;
      View viewMail2 = ViewBindings.findChildViewById(rootView, id);
      if (viewMail2 == null) {
        break missingId;
      }

      return new ItemEditEmailBinding((RelativeLayout) rootView, contactEmail, contactEmailType,
          emailHolder, ivDeleteItem, ivNextMail, typeItem, viewMail, viewMail2);
    }
    // For example, if both ivNextMail and viewMail2 are absent, the search stops at ivNextMail. id
    // was last set to R.id.ivNextMail, so only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
