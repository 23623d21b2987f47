/*
 * Binds the activity_main layout to a BottomBarExtend, five FragmentContainerView fields and
 * rlAll. The five container ids are fcvContacts, fcvFavorite, fcvKeypad, fcvRecents and
 * fcvSettings. The inflate overloads inflate the tree detached, optionally add it to a parent, and
 * call bind, which resolves each child by id in a fixed order. rlAll is not looked up: it is the
 * root cast to RelativeLayout, so it and getRoot() are the same object. A missing child makes bind
 * throw a NullPointerException naming the first absent id.
 */
package com.torteren.thephone.call.dialer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.thephone.call.dialer.R;

import vn.com.eltaria.widget.BottomBarExtend;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomBarExtend bottomBar;

  /**
   * Each FragmentContainerView field is a distinct container found by its own id. This binding
   * only holds references and places no fragments in them.
   */
  @NonNull
  public final FragmentContainerView fcvContacts;

  @NonNull
  public final FragmentContainerView fcvFavorite;

  @NonNull
  public final FragmentContainerView fcvKeypad;

  @NonNull
  public final FragmentContainerView fcvRecents;

  @NonNull
  public final FragmentContainerView fcvSettings;

  /**
   * Same object as rootView, since bind casts the root into it.
   */
  @NonNull
  public final RelativeLayout rlAll;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull BottomBarExtend bottomBar,
      @NonNull FragmentContainerView fcvContacts, @NonNull FragmentContainerView fcvFavorite,
      @NonNull FragmentContainerView fcvKeypad, @NonNull FragmentContainerView fcvRecents,
      @NonNull FragmentContainerView fcvSettings, @NonNull RelativeLayout rlAll) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.fcvContacts = fcvContacts;
    this.fcvFavorite = fcvFavorite;
    this.fcvKeypad = fcvKeypad;
    this.fcvRecents = fcvRecents;
    this.fcvSettings = fcvSettings;
    this.rlAll = rlAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. Attaching is done by addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // Example: if fcvKeypad is absent, bottom_bar, fcvContacts and fcvFavorite resolve first and
      // id becomes R.id.fcvKeypad. The null result breaks out, and the message names fcvKeypad.
      id = R.id.bottom_bar;
      BottomBarExtend bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.fcvContacts;
      FragmentContainerView fcvContacts = ViewBindings.findChildViewById(rootView, id);
      if (fcvContacts == null) {
        break missingId;
      }

      id = R.id.fcvFavorite;
      FragmentContainerView fcvFavorite = ViewBindings.findChildViewById(rootView, id);
      if (fcvFavorite == null) {
        break missingId;
      }

      id = R.id.fcvKeypad;
      FragmentContainerView fcvKeypad = ViewBindings.findChildViewById(rootView, id);
      if (fcvKeypad == null) {
        break missingId;
      }

      id = R.id.fcvRecents;
      FragmentContainerView fcvRecents = ViewBindings.findChildViewById(rootView, id);
      if (fcvRecents == null) {
        break missingId;
      }

      id = R.id.fcvSettings;
      FragmentContainerView fcvSettings = ViewBindings.findChildViewById(rootView, id);
      if (fcvSettings == null) {
        break missingId;
      }

      // A cast, not a lookup, so id is untouched and a root of another type fails with
      // ClassCastException.
      RelativeLayout rlAll = (RelativeLayout) rootView;

      return new ActivityMainBinding((RelativeLayout) rootView, bottomBar, fcvContacts, fcvFavorite,
          fcvKeypad, fcvRecents, fcvSettings, rlAll);
    }
    // getResourceName maps the integer id back to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
