/*
 * Binds the layout for choosing a number to send an SMS to: a LinearLayout root, also exposed as
 * llAll, holding a ListView named numbers and a TextView title. Inflation always goes through
 * bind, which looks up the two children by ID in that order and throws a NullPointerException
 * naming the first one absent.
 */
package com.torteren.thephone.call.dialer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.thephone.call.dialer.R;

public final class DialogFragmentChooseNumberToSendSmsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root itself, taken by casting rootView in bind; the child lookup could not
   * return it because findChildViewById skips the root.
   */
  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final ListView numbers;

  @NonNull
  public final TextView title;

  private DialogFragmentChooseNumberToSendSmsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAll, @NonNull ListView numbers, @NonNull TextView title) {
    this.rootView = rootView;
    this.llAll = llAll;
    this.numbers = numbers;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentChooseNumberToSendSmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentChooseNumberToSendSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_choose_number_to_send_sms, parent, false);
    // Requires a non-null parent when true; adding the view by hand instead of during inflation
    // keeps root, not parent, as the view that gets bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentChooseNumberToSendSmsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    LinearLayout llAll = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.numbers;
      ListView numbers = ViewBindings.findChildViewById(rootView, id);
      if (numbers == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // llAll and the first argument are the same LinearLayout, so getRoot and llAll always refer
      // to one view.
      return new DialogFragmentChooseNumberToSendSmsBinding((LinearLayout) rootView, llAll, numbers,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
