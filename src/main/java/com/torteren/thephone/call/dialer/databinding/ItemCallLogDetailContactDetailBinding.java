/*
 * Gives typed access to the date, number and duration text views of the
 * item_call_log_detail_contact_detail layout, under a LinearLayout root. inflate builds the tree
 * and calls bind. bind must find all three ids or it throws, naming the first one missing.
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

public final class ItemCallLogDetailContactDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView tvDuration;

  private ItemCallLogDetailContactDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView date, @NonNull TextView number, @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.date = date;
    this.number = number;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCallLogDetailContactDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params only. If attachToParent is true the parent must be non-null,
   * since the view is then added to it by hand.
   */
  @NonNull
  public static ItemCallLogDetailContactDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_call_log_detail_contact_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup ids date, number and tvDuration are the same resource ids that
   * ItemCallLogDetailListCalllogByContactBinding uses. Each binding searches only below the root
   * it is given, so a shared id never reaches into another item's views.
   */
  @NonNull
  public static ItemCallLogDetailContactDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the shared error path with the id that was not found.
    int id;
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      return new ItemCallLogDetailContactDetailBinding((LinearLayout) rootView, date, number,
          tvDuration);
    }
    // A missing date, for example, stops at the first check, so the message names date even if
    // number and tvDuration are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
