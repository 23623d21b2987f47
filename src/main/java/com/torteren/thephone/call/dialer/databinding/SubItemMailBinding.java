/*
 * Holds the views of the sub_item_mail layout, whose root is a RelativeLayoutRatio: inflate builds
 * the tree and passes it to bind, which finds the email icon, email text and email type views by
 * id and returns them in one holder. If any of them is absent, bind throws with the name of the
 * first missing id instead of returning a partial binding.
 */
package com.torteren.thephone.call.dialer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.thephone.call.dialer.R;

import vn.com.eltaria.widget.RelativeLayoutRatio;

public final class SubItemMailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayoutRatio rootView;

  @NonNull
  public final ImageButton emailIcon;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView typeEmail;

  /**
   * Reached only from bind once all three lookups have succeeded, so the public fields are never
   * null.
   */
  private SubItemMailBinding(@NonNull RelativeLayoutRatio rootView,
      @NonNull ImageButton emailIcon, @NonNull TextView emailText, @NonNull TextView typeEmail) {
    this.rootView = rootView;
    this.emailIcon = emailIcon;
    this.emailText = emailText;
    this.typeEmail = typeEmail;
  }

  @Override
  @NonNull
  public RelativeLayoutRatio getRoot() {
    return rootView;
  }

  @NonNull
  public static SubItemMailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubItemMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps the parent's layout
    // parameters while letting the caller choose whether to attach.
    View root = inflater.inflate(R.layout.sub_item_mail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubItemMailBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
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

      id = R.id.type_email;
      TextView typeEmail = ViewBindings.findChildViewById(rootView, id);
      if (typeEmail == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayoutRatio, even
      // when all children were found.
      return new SubItemMailBinding((RelativeLayoutRatio) rootView, emailIcon, emailText,
          typeEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
