/*
 * Inflates the item_edit_phone_number layout, or wraps an existing view of it, and keeps typed
 * references to its RelativeLayout root, an EditText, three TextViews, two ImageViews and two
 * plain Views. Both inflate overloads end in bind, which is the only way to build an instance, so
 * no field is ever null. bind searches for the children in a fixed order and throws a
 * NullPointerException naming the first id it cannot find.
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

public final class ItemEditPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText contactNumber;

  /**
   * This is the same view as rootView. bind assigns both from one cast of the root.
   */
  @NonNull
  public final RelativeLayout contactNumberHolder;

  @NonNull
  public final TextView contactNumberType;

  @NonNull
  public final ImageView ivDeleteItem;

  @NonNull
  public final ImageView ivNextNumber;

  @NonNull
  public final TextView tvdelete;

  @NonNull
  public final TextView typeItem;

  @NonNull
  public final View viewNumber;

  @NonNull
  public final View viewNumber3;

  private ItemEditPhoneNumberBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText contactNumber, @NonNull RelativeLayout contactNumberHolder,
      @NonNull TextView contactNumberType, @NonNull ImageView ivDeleteItem,
      @NonNull ImageView ivNextNumber, @NonNull TextView tvdelete, @NonNull TextView typeItem,
      @NonNull View viewNumber, @NonNull View viewNumber3) {
    this.rootView = rootView;
    this.contactNumber = contactNumber;
    this.contactNumberHolder = contactNumberHolder;
    this.contactNumberType = contactNumberType;
    this.ivDeleteItem = ivDeleteItem;
    this.ivNextNumber = ivNextNumber;
    this.tvdelete = tvdelete;
    this.typeItem = typeItem;
    this.viewNumber = viewNumber;
    this.viewNumber3 = viewNumber3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because true would make inflate return parent, and bind
    // would then look for these ids under the wrong view. Attaching is done by addView instead,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_edit_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditPhoneNumberBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.contact_number;
      EditText contactNumber = ViewBindings.findChildViewById(rootView, id);
      if (contactNumber == null) {
        break missingId;
      }

      // This is taken by casting the root, not by lookup. It sits between two lookups but does not
      // change id, so a later failure still reports the right name.
      RelativeLayout contactNumberHolder = (RelativeLayout) rootView;

      id = R.id.contact_number_type;
      TextView contactNumberType = ViewBindings.findChildViewById(rootView, id);
      if (contactNumberType == null) {
        break missingId;
      }

      id = R.id.iv_delete_item;
      ImageView ivDeleteItem = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteItem == null) {
        break missingId;
      }

      id = R.id.ivNextNumber;
      ImageView ivNextNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivNextNumber == null) {
        break missingId;
      }

      // Each id is assigned before its lookup so that the break below leaves id pointing at the
      // view that was not found.
      id = R.id.tvdelete;
      TextView tvdelete = ViewBindings.findChildViewById(rootView, id);
      if (tvdelete == null) {
        break missingId;
      }

      id = R.id.type_item;
      TextView typeItem = ViewBindings.findChildViewById(rootView, id);
      if (typeItem == null) {
        break missingId;
      }

      id = R.id.viewNumber;
      // This is typed as plain View, so a view of any class carrying this id satisfies the check.
      View viewNumber = ViewBindings.findChildViewById(rootView, id);
      if (viewNumber == null) {
        break missingId;
      }

      id = R.id.viewNumber3;
      View viewNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (viewNumber3 == null) {
        break missingId;
      }

      return new ItemEditPhoneNumberBinding((RelativeLayout) rootView, contactNumber,
          contactNumberHolder, contactNumberType, ivDeleteItem, ivNextNumber, tvdelete, typeItem,
          viewNumber, viewNumber3);
    }
    // For example, when tvdelete is the first absent child, id equals R.id.tvdelete here, and its
    // resource name is added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
