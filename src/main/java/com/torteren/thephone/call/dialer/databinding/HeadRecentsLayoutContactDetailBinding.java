/*
 * Binds the head_recents_layout_contact_detail layout, whose root RelativeLayout is exposed both
 * through getRoot and as recents, and whose one descendant lookup fills text. The inflate methods
 * build the tree and pass its root to bind, which throws a NullPointerException naming the id if
 * text is absent.
 */
package com.torteren.thephone.call.dialer.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.thephone.call.dialer.R;

@SuppressLint("NonConstantResourceId")
public final class HeadRecentsLayoutContactDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout recents;

  @NonNull
  public final TextView text;

  private HeadRecentsLayoutContactDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout recents, @NonNull TextView text) {
    this.rootView = rootView;
    this.recents = recents;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadRecentsLayoutContactDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadRecentsLayoutContactDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attachment is done by hand below so that bind
    // receives the layout root, not the parent.
    View root = inflater.inflate(R.layout.head_recents_layout_contact_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadRecentsLayoutContactDetailBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root of another type fails with ClassCastException
    // before text is searched.
    RelativeLayout recents = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root parameter and recents receive the same object.
      return new HeadRecentsLayoutContactDetailBinding((RelativeLayout) rootView, recents, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
