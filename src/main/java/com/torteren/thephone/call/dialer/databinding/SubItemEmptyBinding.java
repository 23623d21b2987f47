/*
 * Binds the views of the sub_item_empty layout: inflate creates the view tree and hands it to
 * bind, which looks up five child views by id and wraps them with the root in one holder. bind
 * checks the children in a fixed order and stops at the first one that is absent, throwing with
 * that id's resource name. The root must be a LinearLayout, since the constructor call casts it.
 */
package com.torteren.thephone.call.dialer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.thephone.call.dialer.R;

import vn.com.eltaria.widget.RelativeLayoutRatio;

public final class SubItemEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayoutRatio addEmail;

  @NonNull
  public final RelativeLayoutRatio addPhone;

  @NonNull
  public final ImageButton emailIcon;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final ImageButton phoneIcon;

  /**
   * Only bind calls this, after every lookup has returned non-null, so each public field is set
   * once and is never null.
   */
  private SubItemEmptyBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayoutRatio addEmail,
      @NonNull RelativeLayoutRatio addPhone, @NonNull ImageButton emailIcon,
      @NonNull TextView emailText, @NonNull ImageButton phoneIcon) {
    this.rootView = rootView;
    this.addEmail = addEmail;
    this.addPhone = addPhone;
    this.emailIcon = emailIcon;
    this.emailText = emailText;
    this.phoneIcon = phoneIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent-derived layout parameters and stays
   * detached.
   */
  @NonNull
  public static SubItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters; attaching is
    // done separately below, and when attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.sub_item_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubItemEmptyBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Example: if add_email is found but add_phone is not, id already holds R.id.add_phone at the
    // break, so the exception names add_phone and the later three ids are never looked up.
    missingId: {
      id = R.id.add_email;
      RelativeLayoutRatio addEmail = ViewBindings.findChildViewById(rootView, id);
      if (addEmail == null) {
        break missingId;
      }

      id = R.id.add_phone;
      RelativeLayoutRatio addPhone = ViewBindings.findChildViewById(rootView, id);
      if (addPhone == null) {
        break missingId;
      }

      id = R.id.email_icon;
      ImageButton emailIcon = ViewBindings.findChildViewById(rootView, id);
      if (emailIcon == null) {
        break missingId;
      }

      id = R.id.email_text;
      TextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.phone_icon;
      ImageButton phoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (phoneIcon == null) {
        break missingId;
      }

      return new SubItemEmptyBinding((LinearLayout) rootView, addEmail, addPhone, emailIcon,
          emailText, phoneIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
