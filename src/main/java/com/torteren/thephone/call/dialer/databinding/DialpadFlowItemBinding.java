/*
 * Binds the dialpad_flow_item layout: a FrameLayout root with one required text view, tvContent.
 * Both inflate overloads build the view and call bind, which needs no labeled block because only
 * one lookup can fail.
 */
package com.torteren.thephone.call.dialer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.thephone.call.dialer.R;

public final class DialpadFlowItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flAll;

  @NonNull
  public final TextView tvContent;

  private DialpadFlowItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flAll,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.flAll = flAll;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialpadFlowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialpadFlowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if any, supplies layout parameters only; passing attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.dialpad_flow_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialpadFlowItemBinding bind(@NonNull View rootView) {
    // flAll is the root itself, cast rather than searched, so a non-FrameLayout root throws
    // ClassCastException before tvContent is checked.
    FrameLayout flAll = (FrameLayout) rootView;

    int id = R.id.tvContent;
    TextView tvContent = ViewBindings.findChildViewById(rootView, id);
    // The single lookup reports its own missing id straight away, in the same message format the
    // other bindings use.
    if (tvContent == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new DialpadFlowItemBinding((FrameLayout) rootView, flAll, tvContent);
  }
}
