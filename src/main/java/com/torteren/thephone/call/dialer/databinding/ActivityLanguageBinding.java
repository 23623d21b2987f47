/*
 * Binds the activity_language layout to typed fields. inflate builds the view tree without
 * attaching it, optionally adds it to a parent, then calls bind. bind looks up four children by id
 * and uses the root itself as screenRoot. The first child missing, in lookup order, stops binding
 * with a NullPointerException naming its id.
 */
package com.torteren.thephone.call.dialer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.thephone.call.dialer.R;

public final class ActivityLanguageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView languageTextView;

  /**
   * A LinearLayout child found by R.id.root. It is distinct from the RelativeLayout that getRoot
   * returns and screenRoot holds.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RelativeLayout screenRoot;

  @NonNull
  public final Spinner spinner1;

  private ActivityLanguageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView languageTextView, @NonNull LinearLayout root,
      @NonNull RelativeLayout screenRoot, @NonNull Spinner spinner1) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.languageTextView = languageTextView;
    this.root = root;
    this.screenRoot = screenRoot;
    this.spinner1 = spinner1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: with no parent, the root is never attached and gets no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true and calls addView on parent directly, so parent must
      // not be null then.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.languageTextView;
      TextView languageTextView = ViewBindings.findChildViewById(rootView, id);
      if (languageTextView == null) {
        break missingId;
      }

      id = R.id.root;
      LinearLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      // Reuses the root rather than searching and leaves id alone, so a later missing spinner1 is
      // still reported by its own id.
      RelativeLayout screenRoot = (RelativeLayout) rootView;

      id = R.id.spinner1;
      Spinner spinner1 = ViewBindings.findChildViewById(rootView, id);
      if (spinner1 == null) {
        break missingId;
      }

      return new ActivityLanguageBinding((RelativeLayout) rootView, ivBack, languageTextView, root,
          screenRoot, spinner1);
    }
    // For example, with only spinner1 absent, id holds R.id.spinner1 here and its resource name
    // completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
