/*
 * Wraps the sub_item_phone_number layout: inflate creates its view tree, and bind resolves the
 * call, number, sms and number-type children by id and returns them with the RelativeLayoutRatio
 * root in one holder. Lookups run in the order call, number, sms, type_number, and the first one
 * that returns null ends the search; its id is turned into a resource name for the thrown
 * exception.
 */
package com.torteren.thephone.call.dialer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.thephone.call.dialer.R;

import vn.com.eltaria.widget.RelativeLayoutRatio;

public final class SubItemPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayoutRatio rootView;

  @NonNull
  public final ImageView call;

  @NonNull
  public final TextView number;

  @NonNull
  public final ImageButton sms;

  @NonNull
  public final TextView typeNumber;

  /**
   * Private so that a binding can only come from bind, which makes sure each argument is non-null.
   */
  private SubItemPhoneNumberBinding(@NonNull RelativeLayoutRatio rootView,
      @NonNull ImageView call, @NonNull TextView number, @NonNull ImageButton sms,
      @NonNull TextView typeNumber) {
    this.rootView = rootView;
    this.call = call;
    this.number = number;
    this.sms = sms;
    this.typeNumber = typeNumber;
  }

  @Override
  @NonNull
  public RelativeLayoutRatio getRoot() {
    return rootView;
  }

  @NonNull
  public static SubItemPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and false, so no layout
    // parameters come from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubItemPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, addView is called on parent, so callers passing true must give
    // a non-null parent.
    View root = inflater.inflate(R.layout.sub_item_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubItemPhoneNumberBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Example: a layout holding call and number but no sms view breaks with id equal to R.id.sms,
    // so type_number is never checked.
    missingId: {
      id = R.id.call;
      ImageView call = ViewBindings.findChildViewById(rootView, id);
      if (call == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.sms;
      ImageButton sms = ViewBindings.findChildViewById(rootView, id);
      if (sms == null) {
        break missingId;
      }

      id = R.id.type_number;
      TextView typeNumber = ViewBindings.findChildViewById(rootView, id);
      if (typeNumber == null) {
        break missingId;
      }

      return new SubItemPhoneNumberBinding((RelativeLayoutRatio) rootView, call, number, sms,
          typeNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
