/*
 * Inflates the item_contact_new layout, or wraps a view already inflated from it, and keeps typed
 * references to its views: a RelativeLayout root, a TemplateView, a LinearLayout, a header
 * RelativeLayout and three TextViews. Both inflate overloads end in bind, and bind is the only
 * caller of the private constructor, so every instance holds all its views non-null. If a child is
 * absent, bind throws a NullPointerException that carries the resource name of the missing id.
 */
package com.torteren.thephone.call.dialer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.ads.nativetemplates.TemplateView;
import com.torteren.thephone.call.dialer.R;

public final class ItemContactNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TemplateView nativeTemplateView;

  @NonNull
  public final LinearLayout rlAll;

  @NonNull
  public final RelativeLayout rlHeader;

  /**
   * This is the same object as rootView. bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout rlRootAll;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhoneNumber;

  private ItemContactNewBinding(@NonNull RelativeLayout rootView,
      @NonNull TemplateView nativeTemplateView, @NonNull LinearLayout rlAll,
      @NonNull RelativeLayout rlHeader, @NonNull RelativeLayout rlRootAll,
      @NonNull TextView tvHeader, @NonNull TextView tvName, @NonNull TextView tvPhoneNumber) {
    this.rootView = rootView;
    this.nativeTemplateView = nativeTemplateView;
    this.rlAll = rlAll;
    this.rlHeader = rlHeader;
    this.rlRootAll = rlRootAll;
    this.tvHeader = tvHeader;
    this.tvName = tvName;
    this.tvPhoneNumber = tvPhoneNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no parent supplies layout params for the root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true, inflate would return parent rather than the new
    // root, and bind would search the wrong view. Attaching is done by addView below instead, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_contact_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactNewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the id of the first missing one is reported.
    int id;
    missingId: {
      // The checks run in this fixed order, and the first null ends the search. If both rlHeader
      // and tvName are absent, only rlHeader is reported.
      id = R.id.nativeTemplateView;
      TemplateView nativeTemplateView = ViewBindings.findChildViewById(rootView, id);
      if (nativeTemplateView == null) {
        break missingId;
      }

      id = R.id.rlAll;
      LinearLayout rlAll = ViewBindings.findChildViewById(rootView, id);
      if (rlAll == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      // No lookup is needed, because this is the root itself. The cast throws ClassCastException
      // if the root is not a RelativeLayout.
      RelativeLayout rlRootAll = (RelativeLayout) rootView;

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      return new ItemContactNewBinding((RelativeLayout) rootView, nativeTemplateView, rlAll,
          rlHeader, rlRootAll, tvHeader, tvName, tvPhoneNumber);
    }
    // id still holds the value set just before the failing lookup. For example, when tvName is
    // missing, id was last set to R.id.tvName, so that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
