/*
 * Wraps the item_call_log_detail layout in one holder: a LinearLayout root with a call-type icon,
 * its title, and duration and time text views. inflate builds the tree and calls bind. bind
 * resolves the four ids in order and throws a NullPointerException naming the first one absent, so
 * a returned binding has every field set.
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

public final class ItemCallLogDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconTypeCall;

  @NonNull
  public final TextView titleTypeCall;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvTime;

  private ItemCallLogDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconTypeCall,
      @NonNull TextView titleTypeCall, @NonNull TextView tvDuration, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.iconTypeCall = iconTypeCall;
    this.titleTypeCall = titleTypeCall;
    this.tvDuration = tvDuration;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCallLogDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent only lets the inflater pick suitable layout params. Attaching is done
   * afterwards with addView and needs a non-null parent.
   */
  @NonNull
  public static ItemCallLogDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_call_log_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast only when the binding is constructed, after all four lookups pass. So a root
   * that is not a LinearLayout, even with every child present, still fails, with
   * ClassCastException.
   */
  @NonNull
  public static ItemCallLogDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the shared error path with the id that was not found.
    int id;
    missingId: {
      id = R.id.icon_type_call;
      ImageView iconTypeCall = ViewBindings.findChildViewById(rootView, id);
      if (iconTypeCall == null) {
        break missingId;
      }

      id = R.id.title_type_call;
      TextView titleTypeCall = ViewBindings.findChildViewById(rootView, id);
      if (titleTypeCall == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemCallLogDetailBinding((LinearLayout) rootView, iconTypeCall, titleTypeCall,
          tvDuration, tvTime);
    }
    // If title_type_call is missing, the break happens with id set to R.id.title_type_call, and
    // tvDuration and tvTime are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
