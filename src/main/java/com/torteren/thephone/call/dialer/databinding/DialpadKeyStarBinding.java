/*
 * Holds typed references to the star key layout's background container and its letters text view.
 * The inflate overloads build the tree from the star layout and pass the root to bind. bind
 * resolves bg_change2 and then dialpad_key_letters, returning the wrapper when both exist and
 * throwing with the missing resource name when either does not.
 */
package com.torteren.thephone.call.dialer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.thephone.call.dialer.R;

public final class DialpadKeyStarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bgChange2;

  @NonNull
  public final TextView dialpadKeyLetters;

  private DialpadKeyStarBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout bgChange2,
      @NonNull TextView dialpadKeyLetters) {
    this.rootView = rootView;
    this.bgChange2 = bgChange2;
    this.dialpadKeyLetters = dialpadKeyLetters;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialpadKeyStarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialpadKeyStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the new root instead of parent, so bind always
    // inspects the key layout; parent only supplies layout params unless attachToParent asks for
    // it to be added.
    View root = inflater.inflate(R.layout.dialpad_key_star, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialpadKeyStarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bg_change2;
      LinearLayout bgChange2 = ViewBindings.findChildViewById(rootView, id);
      if (bgChange2 == null) {
        break missingId;
      }

      id = R.id.dialpad_key_letters;
      TextView dialpadKeyLetters = ViewBindings.findChildViewById(rootView, id);
      if (dialpadKeyLetters == null) {
        break missingId;
      }

      return new DialpadKeyStarBinding((FrameLayout) rootView, bgChange2, dialpadKeyLetters);
    }
    // If bg_change2 is absent, id is still R.id.bg_change2 and the second lookup never runs, so
    // the message names that first id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
