/*
 * Binds the item_contact layout, a LinearLayout root holding name and phone number text views.
 * inflate creates the tree and hands it to bind. bind requires both ids and throws with the first
 * one missing. The root is exposed twice, through getRoot and through the root field.
 */
package com.torteren.thephone.call.dialer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.thephone.call.dialer.R;

public final class ItemContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phoneNumber;

  /**
   * Same object as rootView; bind fills it by casting the root rather than by looking up an id.
   */
  @NonNull
  public final LinearLayout root;

  private ItemContactBinding(@NonNull LinearLayout rootView, @NonNull TextView name,
      @NonNull TextView phoneNumber, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.name = name;
    this.phoneNumber = phoneNumber;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Layout params come from the parent passed to the inflater. The view is attached only by the
   * explicit addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the shared error path with the id that was not found.
    int id;
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      // Casting after both lookups means a root that is not a LinearLayout fails with
      // ClassCastException only once name and phoneNumber have been found.
      LinearLayout root = (LinearLayout) rootView;

      return new ItemContactBinding((LinearLayout) rootView, name, phoneNumber, root);
    }
    // If name is missing, the message names R.id.name's entry and phoneNumber is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
