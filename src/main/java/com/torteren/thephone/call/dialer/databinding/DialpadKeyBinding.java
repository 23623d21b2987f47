/*
 * Wraps one inflated dialpad key layout and keeps direct references to its background container
 * and its two text views, so callers do no repeated lookups. Both inflate overloads build the view
 * tree and hand its root to bind. bind resolves the three children in a fixed order and returns an
 * instance only when all are present; otherwise it throws, naming the first id not found.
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

public final class DialpadKeyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bgChange;

  @NonNull
  public final TextView dialpadKeyLetters;

  @NonNull
  public final TextView dialpadKeyNumber;

  private DialpadKeyBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout bgChange,
      @NonNull TextView dialpadKeyLetters, @NonNull TextView dialpadKeyNumber) {
    this.rootView = rootView;
    this.bgChange = bgChange;
    this.dialpadKeyLetters = dialpadKeyLetters;
    this.dialpadKeyNumber = dialpadKeyNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialpadKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialpadKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still uses parent for layout params but returns the
    // inflated root itself, which bind needs; a true attachToParent then adds that root by hand
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialpad_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialpadKeyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bg_change;
      LinearLayout bgChange = ViewBindings.findChildViewById(rootView, id);
      if (bgChange == null) {
        break missingId;
      }

      id = R.id.dialpad_key_letters;
      TextView dialpadKeyLetters = ViewBindings.findChildViewById(rootView, id);
      if (dialpadKeyLetters == null) {
        break missingId;
      }

      id = R.id.dialpad_key_number;
      TextView dialpadKeyNumber = ViewBindings.findChildViewById(rootView, id);
      if (dialpadKeyNumber == null) {
        break missingId;
      }

      return new DialpadKeyBinding((FrameLayout) rootView, bgChange, dialpadKeyLetters,
          dialpadKeyNumber);
    }
    // id still holds the lookup that failed: if bg_change is found but dialpad_key_letters is not,
    // the message ends with the dialpad_key_letters resource name and dialpad_key_number is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
