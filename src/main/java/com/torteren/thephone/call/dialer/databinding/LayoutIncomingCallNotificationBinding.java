/*
 * Binds the layout_incoming_call_notification tree: a RelativeLayout holding an avatar image,
 * answer and decline images, and a contact text view. inflate creates the tree and passes it to
 * bind. bind finds the four children in order and throws a NullPointerException naming the first
 * one that is missing.
 */
package com.torteren.thephone.call.dialer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.thephone.call.dialer.R;

public final class LayoutIncomingCallNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView imageViewAnswer;

  @NonNull
  public final ImageView imageViewDecline;

  @NonNull
  public final TextView textViewContactNameNumber;

  /**
   * Private, so only bind calls it, after every child lookup has succeeded.
   */
  private LayoutIncomingCallNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView avatar, @NonNull ImageView imageViewAnswer,
      @NonNull ImageView imageViewDecline, @NonNull TextView textViewContactNameNumber) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.imageViewAnswer = imageViewAnswer;
    this.imageViewDecline = imageViewDecline;
    this.textViewContactNameNumber = textViewContactNameNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIncomingCallNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIncomingCallNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params derived from parent.
    // Attaching is done by addView only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_incoming_call_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIncomingCallNotificationBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out and is reported by its resource ID.
    int id;
    // On a break, id names the lookup that failed. For example, if avatar and imageViewAnswer
    // exist but imageViewDecline does not, the message reports imageViewDecline, and
    // textViewContactNameNumber is never looked up.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.imageViewAnswer;
      ImageView imageViewAnswer = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAnswer == null) {
        break missingId;
      }

      id = R.id.imageViewDecline;
      ImageView imageViewDecline = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDecline == null) {
        break missingId;
      }

      id = R.id.textViewContactNameNumber;
      TextView textViewContactNameNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewContactNameNumber == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a tree with another root type throws a
      // ClassCastException here even when all four children exist.
      return new LayoutIncomingCallNotificationBinding((RelativeLayout) rootView, avatar,
          imageViewAnswer, imageViewDecline, textViewContactNameNumber);
    }
    // getResourceName converts the failing ID into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
