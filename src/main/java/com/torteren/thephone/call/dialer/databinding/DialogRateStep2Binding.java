/*
 * Binds the dialog_rate_step2 layout, whose LinearLayout root holds two required text views, to
 * typed fields. Both inflate overloads build the view and delegate to bind. bind checks both
 * children by id in order and either constructs the binding or throws, naming the first one that
 * is absent.
 */
package com.torteren.thephone.call.dialer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.thephone.call.dialer.R;

public final class DialogRateStep2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSendEmail;

  private DialogRateStep2Binding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvSendEmail) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvSendEmail = tvSendEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes layout parameters here; attachment is done by addView below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_rate_step2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateStep2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If tvCancel is missing the second lookup never runs, so the message names tvCancel even when
    // tvSendEmail is also absent.
    missingId: {
      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvSendEmail;
      TextView tvSendEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvSendEmail == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new DialogRateStep2Binding((LinearLayout) rootView, tvCancel, tvSendEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
