/*
 * Wraps an inflated dialog_rate_step1 layout and exposes its icon, a LinearLayout container, five
 * image views and two text views as typed fields. Both inflate overloads end in bind, and bind can
 * also be called on a root that was inflated elsewhere. bind looks up every child by id and either
 * returns a complete instance or throws. All fields are final and set once by the private
 * constructor, so an instance never holds a missing view.
 */
package com.torteren.thephone.call.dialer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.thephone.call.dialer.R;

public final class DialogRateStep1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogIcon;

  @NonNull
  public final LinearLayout dialogRateStep1Cl;

  /**
   * Iv0 to Iv4 are looked up in that numeric order in bind, so if several are absent the
   * lowest-numbered one is the one reported.
   */
  @NonNull
  public final ImageView dialogRateStep1Iv0;

  @NonNull
  public final ImageView dialogRateStep1Iv1;

  @NonNull
  public final ImageView dialogRateStep1Iv2;

  @NonNull
  public final ImageView dialogRateStep1Iv3;

  @NonNull
  public final ImageView dialogRateStep1Iv4;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSubmit;

  private DialogRateStep1Binding(@NonNull LinearLayout rootView, @NonNull ImageView dialogIcon,
      @NonNull LinearLayout dialogRateStep1Cl, @NonNull ImageView dialogRateStep1Iv0,
      @NonNull ImageView dialogRateStep1Iv1, @NonNull ImageView dialogRateStep1Iv2,
      @NonNull ImageView dialogRateStep1Iv3, @NonNull ImageView dialogRateStep1Iv4,
      @NonNull TextView tvCancel, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.dialogIcon = dialogIcon;
    this.dialogRateStep1Cl = dialogRateStep1Cl;
    this.dialogRateStep1Iv0 = dialogRateStep1Iv0;
    this.dialogRateStep1Iv1 = dialogRateStep1Iv1;
    this.dialogRateStep1Iv2 = dialogRateStep1Iv2;
    this.dialogRateStep1Iv3 = dialogRateStep1Iv3;
    this.dialogRateStep1Iv4 = dialogRateStep1Iv4;
    this.tvCancel = tvCancel;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateStep1Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is built detached and the caller must attach
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so parent only supplies layout parameters
    // and root stays the returned view. Attaching is done by addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_rate_step1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateStep1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Example: if dialog_icon is found but dialog_rate_step1_cl is not, the break leaves id at
    // R.id.dialog_rate_step1_cl. The seven later lookups never run, and control skips to the code
    // after this block.
    missingId: {
      id = R.id.dialog_icon;
      ImageView dialogIcon = ViewBindings.findChildViewById(rootView, id);
      if (dialogIcon == null) {
        break missingId;
      }

      id = R.id.dialog_rate_step1_cl;
      LinearLayout dialogRateStep1Cl = ViewBindings.findChildViewById(rootView, id);
      if (dialogRateStep1Cl == null) {
        break missingId;
      }

      id = R.id.dialog_rate_step1_iv0;
      ImageView dialogRateStep1Iv0 = ViewBindings.findChildViewById(rootView, id);
      if (dialogRateStep1Iv0 == null) {
        break missingId;
      }

      id = R.id.dialog_rate_step1_iv1;
      ImageView dialogRateStep1Iv1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogRateStep1Iv1 == null) {
        break missingId;
      }

      id = R.id.dialog_rate_step1_iv2;
      ImageView dialogRateStep1Iv2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogRateStep1Iv2 == null) {
        break missingId;
      }

      id = R.id.dialog_rate_step1_iv3;
      ImageView dialogRateStep1Iv3 = ViewBindings.findChildViewById(rootView, id);
      if (dialogRateStep1Iv3 == null) {
        break missingId;
      }

      id = R.id.dialog_rate_step1_iv4;
      ImageView dialogRateStep1Iv4 = ViewBindings.findChildViewById(rootView, id);
      if (dialogRateStep1Iv4 == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new DialogRateStep1Binding((LinearLayout) rootView, dialogIcon, dialogRateStep1Cl,
          dialogRateStep1Iv0, dialogRateStep1Iv1, dialogRateStep1Iv2, dialogRateStep1Iv3,
          dialogRateStep1Iv4, tvCancel, tvSubmit);
    }
    // getResourceName turns the numeric id into a readable name for the message, and the method
    // throws rather than return a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
