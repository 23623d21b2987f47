/*
 * Binds the call log screen layout to typed fields: header buttons and text views, a list view, an
 * empty-state text, several containers and two plain views. inflate builds the tree from the call
 * log layout and passes its root to bind. bind resolves twelve children in a fixed order and stops
 * at the first one that is absent. On success every field is non-null for the life of the object;
 * on failure no instance exists and the exception carries the resource name of the missing id.
 */
package com.torteren.thephone.call.dialer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.thephone.call.dialer.R;

import vn.com.eltaria.widget.FabBottomRecyclerView;

public final class FragmentCallLogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLastHeaderAll;

  /**
   * The field is typed as TextView, so the view with this id may be a TextView or any subclass
   * such as Button.
   */
  @NonNull
  public final TextView btnLastHeaderDeleteAll;

  @NonNull
  public final TextView btnLastHeaderEdit;

  @NonNull
  public final Button btnLastHeaderMissed;

  @NonNull
  public final FrameLayout flLine;

  @NonNull
  public final RelativeLayout lineart;

  /**
   * This is a FabBottomRecyclerView from an external widget library, and bind assigns whatever
   * view carries R.id.list to this type, so the layout must declare that class.
   */
  @NonNull
  public final FabBottomRecyclerView list;

  @NonNull
  public final TextView norecents;

  @NonNull
  public final RelativeLayout perCallLog;

  @NonNull
  public final TextView textrecent;

  /**
   * It is typed only as View, so any widget with this id satisfies bind.
   */
  @NonNull
  public final View viewhY;

  @NonNull
  public final View viewhY1;

  private FragmentCallLogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnLastHeaderAll, @NonNull TextView btnLastHeaderDeleteAll,
      @NonNull TextView btnLastHeaderEdit, @NonNull Button btnLastHeaderMissed,
      @NonNull FrameLayout flLine, @NonNull RelativeLayout lineart,
      @NonNull FabBottomRecyclerView list, @NonNull TextView norecents,
      @NonNull RelativeLayout perCallLog, @NonNull TextView textrecent, @NonNull View viewhY,
      @NonNull View viewhY1) {
    this.rootView = rootView;
    this.btnLastHeaderAll = btnLastHeaderAll;
    this.btnLastHeaderDeleteAll = btnLastHeaderDeleteAll;
    this.btnLastHeaderEdit = btnLastHeaderEdit;
    this.btnLastHeaderMissed = btnLastHeaderMissed;
    this.flLine = flLine;
    this.lineart = lineart;
    this.list = list;
    this.norecents = norecents;
    this.perCallLog = perCallLog;
    this.textrecent = textrecent;
    this.viewhY = viewhY;
    this.viewhY1 = viewhY1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCallLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCallLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the returned view, so bind checks its children;
    // when attachToParent is true the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_call_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCallLogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in declaration order, and a break leaves this block with id set to the view not
    // found, so later ids are never searched.
    missingId: {
      id = R.id.btnLastHeaderAll;
      Button btnLastHeaderAll = ViewBindings.findChildViewById(rootView, id);
      if (btnLastHeaderAll == null) {
        break missingId;
      }

      id = R.id.btnLastHeaderDeleteAll;
      TextView btnLastHeaderDeleteAll = ViewBindings.findChildViewById(rootView, id);
      if (btnLastHeaderDeleteAll == null) {
        break missingId;
      }

      id = R.id.btnLastHeaderEdit;
      TextView btnLastHeaderEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnLastHeaderEdit == null) {
        break missingId;
      }

      id = R.id.btnLastHeaderMissed;
      Button btnLastHeaderMissed = ViewBindings.findChildViewById(rootView, id);
      if (btnLastHeaderMissed == null) {
        break missingId;
      }

      id = R.id.flLine;
      FrameLayout flLine = ViewBindings.findChildViewById(rootView, id);
      if (flLine == null) {
        break missingId;
      }

      id = R.id.lineart;
      RelativeLayout lineart = ViewBindings.findChildViewById(rootView, id);
      if (lineart == null) {
        break missingId;
      }

      id = R.id.list;
      FabBottomRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.norecents;
      TextView norecents = ViewBindings.findChildViewById(rootView, id);
      if (norecents == null) {
        break missingId;
      }

      // The field perCallLog comes from the id per_call_log, and the exception reports the id's
      // name, not the field's.
      id = R.id.per_call_log;
      RelativeLayout perCallLog = ViewBindings.findChildViewById(rootView, id);
      if (perCallLog == null) {
        break missingId;
      }

      id = R.id.textrecent;
      TextView textrecent = ViewBindings.findChildViewById(rootView, id);
      if (textrecent == null) {
        break missingId;
      }

      id = R.id.viewhY;
      View viewhY = ViewBindings.findChildViewById(rootView, id);
      if (viewhY == null) {
        break missingId;
      }

      id = R.id.viewhY1;
      View viewhY1 = ViewBindings.findChildViewById(rootView, id);
      if (viewhY1 == null) {
        break missingId;
      }

      // The cast comes after all twelve lookups, so a root that is not a RelativeLayout fails with
      // ClassCastException, not the missing-view exception.
      return new FragmentCallLogBinding((RelativeLayout) rootView, btnLastHeaderAll,
          btnLastHeaderDeleteAll, btnLastHeaderEdit, btnLastHeaderMissed, flLine, lineart, list,
          norecents, perCallLog, textrecent, viewhY, viewhY1);
    }
    // Example: if every view through lineart is found but list is absent, id is R.id.list and the
    // message reports that resource name in the form package:id/list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
