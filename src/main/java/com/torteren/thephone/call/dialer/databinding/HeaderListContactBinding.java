/*
 * Binds the header_list_contact layout, whose root LinearLayout contains two LinearLayouts and two
 * RecyclerViews reached by id. Callers inflate through either inflate method, which ends in bind,
 * or pass an existing root to bind. bind checks the four ids in order and stops at the first
 * absent one, throwing a NullPointerException that names it; the root is returned by getRoot but
 * is not stored in any other field.
 */
package com.torteren.thephone.call.dialer.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.thephone.call.dialer.R;

@SuppressLint("NonConstantResourceId")
public final class HeaderListContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout favorites;

  @NonNull
  public final RecyclerView listFavorites;

  @NonNull
  public final RecyclerView listRecents;

  @NonNull
  public final LinearLayout recents;

  /**
   * Argument order in bind must match these parameters; two pairs share a type, so a swap would
   * compile yet bind the wrong views.
   */
  private HeaderListContactBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout favorites, @NonNull RecyclerView listFavorites,
      @NonNull RecyclerView listRecents, @NonNull LinearLayout recents) {
    this.rootView = rootView;
    this.favorites = favorites;
    this.listFavorites = listFavorites;
    this.listRecents = listRecents;
    this.recents = recents;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderListContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderListContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root, while parent still supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.header_list_contact, parent, false);
    if (attachToParent) {
      // Dereferences parent, so attachToParent true requires a non-null parent; the view is added
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderListContactBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A failed lookup breaks to the throw after the block; only a full set of four views reaches
    // the return.
    missingId: {
      id = R.id.favorites;
      LinearLayout favorites = ViewBindings.findChildViewById(rootView, id);
      if (favorites == null) {
        break missingId;
      }

      id = R.id.list_favorites;
      RecyclerView listFavorites = ViewBindings.findChildViewById(rootView, id);
      if (listFavorites == null) {
        break missingId;
      }

      id = R.id.list_recents;
      RecyclerView listRecents = ViewBindings.findChildViewById(rootView, id);
      if (listRecents == null) {
        break missingId;
      }

      id = R.id.recents;
      // Unlike recents in the contact-detail header binding, this recents is a descendant found by
      // id, not the root.
      LinearLayout recents = ViewBindings.findChildViewById(rootView, id);
      if (recents == null) {
        break missingId;
      }

      return new HeaderListContactBinding((LinearLayout) rootView, favorites, listFavorites,
          listRecents, recents);
    }
    // id holds the failed lookup's value; for example, if list_recents is absent, recents is never
    // searched and the message names list_recents.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
