/*
 * Binds the phone-account chooser dialog layout: a RelativeLayout root, exposed both through
 * getRoot and the field root, containing a MaterialTextView lablePhoneAccountChoose and two
 * TextViews, sim1 and sim2. bind looks up the three children by ID in that order and throws a
 * NullPointerException naming the first one missing; both inflate overloads pass it the freshly
 * inflated tree.
 */
package com.torteren.thephone.call.dialer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.torteren.thephone.call.dialer.R;

public final class DialogPhoneAccountChooseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialTextView lablePhoneAccountChoose;

  /**
   * The same object as rootView, not a separate child, so this field and getRoot return one view.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView sim1;

  @NonNull
  public final TextView sim2;

  private DialogPhoneAccountChooseBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialTextView lablePhoneAccountChoose, @NonNull RelativeLayout root,
      @NonNull TextView sim1, @NonNull TextView sim2) {
    this.rootView = rootView;
    this.lablePhoneAccountChoose = lablePhoneAccountChoose;
    this.root = root;
    this.sim1 = sim1;
    this.sim2 = sim2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhoneAccountChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhoneAccountChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is this layout's root; attaching it to
    // parent, when requested, is done by the addView call below.
    View root = inflater.inflate(R.layout.dialog_phone_account_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhoneAccountChooseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.lable_phone_account_choose;
      MaterialTextView lablePhoneAccountChoose = ViewBindings.findChildViewById(rootView, id);
      if (lablePhoneAccountChoose == null) {
        break missingId;
      }

      // The root is cast after the label lookup succeeds, so a missing label is reported by its ID
      // before a root of the wrong class can throw ClassCastException.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.sim1;
      TextView sim1 = ViewBindings.findChildViewById(rootView, id);
      if (sim1 == null) {
        break missingId;
      }

      id = R.id.sim2;
      TextView sim2 = ViewBindings.findChildViewById(rootView, id);
      if (sim2 == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, so rootView and root receive the same
      // RelativeLayout and sim1 and sim2 keep their IDs' positions.
      return new DialogPhoneAccountChooseBinding((RelativeLayout) rootView, lablePhoneAccountChoose,
          root, sim1, sim2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
