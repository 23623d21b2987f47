/*
 * Inflates the item_edit_address layout, or wraps an existing view of it, and exposes its
 * RelativeLayout root and the single EditText inside it. Both inflate overloads route through
 * bind, the only caller of the private constructor. When the contact_address EditText cannot be
 * found, bind throws a NullPointerException naming that id.
 */
package com.torteren.thephone.call.dialer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.thephone.call.dialer.R;

public final class ItemEditAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText contactAddress;

  /**
   * This refers to the same view as rootView, because bind sets both from the cast root.
   */
  @NonNull
  public final RelativeLayout contactAddressHolder;

  private ItemEditAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText contactAddress, @NonNull RelativeLayout contactAddressHolder) {
    this.rootView = rootView;
    this.contactAddress = contactAddress;
    this.contactAddressHolder = contactAddressHolder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false keeps the returned view as the new root, which bind needs. Attaching, when
    // asked, is done afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_edit_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditAddressBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.contact_address;
      EditText contactAddress = ViewBindings.findChildViewById(rootView, id);
      if (contactAddress == null) {
        break missingId;
      }

      RelativeLayout contactAddressHolder = (RelativeLayout) rootView;

      return new ItemEditAddressBinding((RelativeLayout) rootView, contactAddress,
          contactAddressHolder);
    }
    // Only contact_address can be missing here, so only its name can appear.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
