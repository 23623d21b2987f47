/*
 * Binds the sub_item_place layout: inflate builds the view tree, and bind collects the map, mark,
 * place text and place icon children by id into one holder whose root is a RelativeLayoutRatio.
 * Each lookup goes through ViewBindings.findChildViewById on the root, and a null result stops
 * bind, which then throws with the resource name of the id being looked up at that moment.
 */
package com.torteren.thephone.call.dialer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.thephone.call.dialer.R;

import vn.com.eltaria.widget.RelativeLayoutRatio;

public final class SubItemPlaceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayoutRatio rootView;

  @NonNull
  public final ImageView map;

  @NonNull
  public final ImageView mark;

  @NonNull
  public final TextView place;

  @NonNull
  public final ImageButton placeIcon;

  /**
   * Each field is assigned once here and never changes, so a binding stays tied to the view tree
   * it was built from.
   */
  private SubItemPlaceBinding(@NonNull RelativeLayoutRatio rootView, @NonNull ImageView map,
      @NonNull ImageView mark, @NonNull TextView place, @NonNull ImageButton placeIcon) {
    this.rootView = rootView;
    this.map = map;
    this.mark = mark;
    this.place = place;
    this.placeIcon = placeIcon;
  }

  @Override
  @NonNull
  public RelativeLayoutRatio getRoot() {
    return rootView;
  }

  @NonNull
  public static SubItemPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubItemPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here, so the caller's attachToParent flag alone decides
    // whether addView runs.
    View root = inflater.inflate(R.layout.sub_item_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubItemPlaceBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.map;
      ImageView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.mark;
      ImageView mark = ViewBindings.findChildViewById(rootView, id);
      if (mark == null) {
        break missingId;
      }

      id = R.id.place;
      TextView place = ViewBindings.findChildViewById(rootView, id);
      if (place == null) {
        break missingId;
      }

      id = R.id.place_icon;
      ImageButton placeIcon = ViewBindings.findChildViewById(rootView, id);
      if (placeIcon == null) {
        break missingId;
      }

      return new SubItemPlaceBinding((RelativeLayoutRatio) rootView, map, mark, place, placeIcon);
    }
    // Reached only after a break; id then holds the last id tried, which is the one whose view was
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
