/*
 * Binds the activity_dark layout to typed final fields. The inflate overloads build the tree and
 * pass it to bind, which finds six child views by id and wraps them together with the root. The
 * root doubles as screenRoot and must be a RelativeLayout. A missing child aborts binding with a
 * NullPointerException naming the first absent id in lookup order.
 */
package com.torteren.thephone.call.dialer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.thephone.call.dialer.R;

public final class ActivityDarkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Switch autoMode;

  @NonNull
  public final RadioButton darkMode;

  @NonNull
  public final TextView ddd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RadioButton lightMode;

  /**
   * A LinearLayout child found by R.id.root, not the binding's root view, which getRoot returns.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * Same object as rootView: bind casts the root into this field instead of looking it up.
   */
  @NonNull
  public final RelativeLayout screenRoot;

  private ActivityDarkBinding(@NonNull RelativeLayout rootView, @NonNull Switch autoMode,
      @NonNull RadioButton darkMode, @NonNull TextView ddd, @NonNull ImageView ivBack,
      @NonNull RadioButton lightMode, @NonNull LinearLayout root,
      @NonNull RelativeLayout screenRoot) {
    this.rootView = rootView;
    this.autoMode = autoMode;
    this.darkMode = darkMode;
    this.ddd = ddd;
    this.ivBack = ivBack;
    this.lightMode = lightMode;
    this.root = root;
    this.screenRoot = screenRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. parent, when given, only supplies layout params, and attaching happens
    // through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDarkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Example: if dark_mode is absent, auto_mode resolves and id becomes R.id.dark_mode. The null
    // result breaks out past the return, and the message names dark_mode.
    missingId: {
      id = R.id.auto_mode;
      Switch autoMode = ViewBindings.findChildViewById(rootView, id);
      if (autoMode == null) {
        break missingId;
      }

      id = R.id.dark_mode;
      RadioButton darkMode = ViewBindings.findChildViewById(rootView, id);
      if (darkMode == null) {
        break missingId;
      }

      id = R.id.ddd;
      TextView ddd = ViewBindings.findChildViewById(rootView, id);
      if (ddd == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.light_mode;
      RadioButton lightMode = ViewBindings.findChildViewById(rootView, id);
      if (lightMode == null) {
        break missingId;
      }

      id = R.id.root;
      LinearLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      // No lookup and no id change happen here. A root that is not a RelativeLayout fails at this
      // cast with ClassCastException instead.
      RelativeLayout screenRoot = (RelativeLayout) rootView;

      return new ActivityDarkBinding((RelativeLayout) rootView, autoMode, darkMode, ddd, ivBack,
          lightMode, root, screenRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
