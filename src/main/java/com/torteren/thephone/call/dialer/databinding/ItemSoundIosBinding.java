/*
 * Inflates the item_sound_ios layout, or wraps an existing view of it, and keeps typed references
 * to its RelativeLayout root, an ImageView and a TextView. Both inflate overloads end in bind, the
 * only caller of the private constructor, so every instance holds non-null views. A missing child
 * makes bind throw a NullPointerException naming the first id that was not found.
 */
package com.torteren.thephone.call.dialer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.thephone.call.dialer.R;

public final class ItemSoundIosBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView check;

  /**
   * This is the same object as rootView, filled in by casting the root.
   */
  @NonNull
  public final RelativeLayout rlSystem;

  @NonNull
  public final TextView tvTitleSong;

  private ItemSoundIosBinding(@NonNull RelativeLayout rootView, @NonNull ImageView check,
      @NonNull RelativeLayout rlSystem, @NonNull TextView tvTitleSong) {
    this.rootView = rootView;
    this.check = check;
    this.rlSystem = rlSystem;
    this.tvTitleSong = tvTitleSong;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSoundIosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSoundIosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not parent, reaches bind. addView below
    // handles attaching and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_sound_ios, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSoundIosBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.check;
      ImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      // No lookup is made here. The cast fails with ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout rlSystem = (RelativeLayout) rootView;

      id = R.id.tv_title_song;
      TextView tvTitleSong = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSong == null) {
        break missingId;
      }

      return new ItemSoundIosBinding((RelativeLayout) rootView, check, rlSystem, tvTitleSong);
    }
    // If check is missing, id still equals R.id.check, so that name is reported even when
    // tv_title_song is absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
