/*
 * Wraps the dialog_time layout, whose root is a ConstraintLayout, and exposes its single
 * WheelDatePicker; inflate builds the view tree and passes it to bind, which looks up the picker
 * by id and throws at once if it is absent.
 */
package com.torteren.thephone.call.dialer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.thephone.call.dialer.R;

import vn.com.eltaria.WheelDatePicker;

public final class DialogTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WheelDatePicker dataPicter;

  private DialogTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull WheelDatePicker dataPicter) {
    this.rootView = rootView;
    this.dataPicter = dataPicter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here lets the inflater build layout params from it, while attaching is left
    // to the next step; parent must be non-null whenever attachToParent is true, or addView
    // throws.
    View root = inflater.inflate(R.layout.dialog_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimeBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.data_picter;
      // findChildViewById searches the descendants of rootView for data_picter, and a null result
      // means the layout has no such view.
      WheelDatePicker dataPicter = ViewBindings.findChildViewById(rootView, id);
      if (dataPicter == null) {
        break missingId;
      }

      // The cast assumes rootView is the layout's ConstraintLayout root, so binding any other kind
      // of view throws ClassCastException.
      return new DialogTimeBinding((ConstraintLayout) rootView, dataPicter);
    }
    // getResourceName turns the numeric id into its full package:type/name form, so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
