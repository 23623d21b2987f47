/*
 * Binds the views of the fragment_contact_new layout to typed final fields, so a fragment can use
 * them without its own lookups. inflate builds the view tree and passes it to bind. bind looks up
 * each of the ten child views by id in a fixed order and builds the binding only if all of them
 * exist. Otherwise the first id not found is named in a NullPointerException. The root must be a
 * RelativeLayout, because bind casts it.
 */
package com.torteren.thephone.call.dialer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.thephone.call.dialer.R;

import vn.com.eltaria.widget.FastScrollView;

public final class FragmentContactNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FastScrollView fastScrollView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final RecyclerView rcView;

  @NonNull
  public final RelativeLayout rlPermission;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGrantPermission;

  /**
   * The constructor is private, so instances come only from bind once every view has been found.
   */
  private FragmentContactNewBinding(@NonNull RelativeLayout rootView, @NonNull EditText etSearch,
      @NonNull FastScrollView fastScrollView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivDelete, @NonNull ProgressBar pb, @NonNull RecyclerView rcView,
      @NonNull RelativeLayout rlPermission, @NonNull RelativeLayout rlSearch,
      @NonNull TextView tvCancel, @NonNull TextView tvGrantPermission) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.fastScrollView = fastScrollView;
    this.ivAdd = ivAdd;
    this.ivDelete = ivDelete;
    this.pb = pb;
    this.rcView = rcView;
    this.rlPermission = rlPermission;
    this.rlSearch = rlSearch;
    this.tvCancel = tvCancel;
    this.tvGrantPermission = tvGrantPermission;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left unattached and the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view afterwards, so parent only supplies
    // layout params; parent must be non-null whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.fragment_contact_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Labeled block: any break skips the return and jumps to the error code below, with id still
    // holding the view that was not found.
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fastScrollView;
      FastScrollView fastScrollView = ViewBindings.findChildViewById(rootView, id);
      if (fastScrollView == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.rcView;
      RecyclerView rcView = ViewBindings.findChildViewById(rootView, id);
      if (rcView == null) {
        break missingId;
      }

      id = R.id.rlPermission;
      RelativeLayout rlPermission = ViewBindings.findChildViewById(rootView, id);
      if (rlPermission == null) {
        break missingId;
      }

      id = R.id.rlSearch;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvGrantPermission;
      TextView tvGrantPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvGrantPermission == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new FragmentContactNewBinding((RelativeLayout) rootView, etSearch, fastScrollView,
          ivAdd, ivDelete, pb, rcView, rlPermission, rlSearch, tvCancel, tvGrantPermission);
    }
    // Turns the int id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
