/*
 * Binds the item_call_log_detail_list_calllog_by_contact layout, a LinearLayout root holding date,
 * number and duration text views and a call-type ImageView. inflate creates the tree and passes it
 * to bind. bind checks the four ids in order and throws with the first missing one's resource
 * name. Otherwise it builds a holder whose fields never change.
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

public final class ItemCallLogDetailListCalllogByContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final ImageView typeCallLog;

  private ItemCallLogDetailListCalllogByContactBinding(@NonNull LinearLayout rootView,
      @NonNull TextView date, @NonNull TextView number, @NonNull TextView tvDuration,
      @NonNull ImageView typeCallLog) {
    this.rootView = rootView;
    this.date = date;
    this.number = number;
    this.tvDuration = tvDuration;
    this.typeCallLog = typeCallLog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCallLogDetailListCalllogByContactBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater for layout params while attaching is held back, so the
   * returned binding wraps the item root, not the parent. A true attachToParent with a null parent
   * fails at addView.
   */
  @NonNull
  public static ItemCallLogDetailListCalllogByContactBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_call_log_detail_list_calllog_by_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to LinearLayout only at construction, after every lookup has passed.
   */
  @NonNull
  public static ItemCallLogDetailListCalllogByContactBinding bind(@NonNull View rootView) {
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

      // Checked last, so when it is the only view missing the three text views have already been
      // found before the error is raised.
      id = R.id.type_call_log;
      ImageView typeCallLog = ViewBindings.findChildViewById(rootView, id);
      if (typeCallLog == null) {
        break missingId;
      }

      return new ItemCallLogDetailListCalllogByContactBinding((LinearLayout) rootView, date, number,
          tvDuration, typeCallLog);
    }
    // For example, a layout lacking type_call_log leaves id equal to R.id.type_call_log, and the
    // exception message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
