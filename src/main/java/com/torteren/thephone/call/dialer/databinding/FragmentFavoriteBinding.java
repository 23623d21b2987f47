/*
 * Binds the views of the fragment_favorite layout to typed fields so callers can reach them
 * without repeated lookups. Callers inflate the layout through either inflate method, both of
 * which end in bind, or pass an already-inflated root to bind directly. bind fetches fourteen
 * descendant views by id in a fixed order, casts the root to FrameLayout, and passes everything to
 * the private constructor, so a returned instance has every field set. If a view is not found, the
 * remaining lookups are skipped and a NullPointerException names the resource of that id.
 */
package com.torteren.thephone.call.dialer.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.torteren.thephone.call.dialer.R;

import vn.com.eltaria.widget.FabBottomRecyclerView;

@SuppressLint("NonConstantResourceId")
public final class FragmentFavoriteBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind fills it by casting the view it
   * receives, so it is the same object as look.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final FrameLayout frmen;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final FabBottomRecyclerView listFav;

  /**
   * Holds the same FrameLayout as rootView: bind fills it by casting the root instead of searching
   * for an id.
   */
  @NonNull
  public final FrameLayout look;

  @NonNull
  public final TextView norecents;

  @NonNull
  public final RelativeLayout perCallLog;

  @NonNull
  public final RelativeLayout relativeToolBar;

  @NonNull
  public final RelativeLayout relativeToolBar1;

  @NonNull
  public final Button tvGrantPermission;

  @NonNull
  public final TextView tvTabEdit;

  @NonNull
  public final TextView tvTabTitle1;

  @NonNull
  public final TextView txtmessage;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded; the
   * constructor only stores references and checks nothing itself.
   */
  private FragmentFavoriteBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsing, @NonNull CoordinatorLayout coordinator,
      @NonNull FrameLayout frmen, @NonNull ImageView ivAdd,
      @NonNull FabBottomRecyclerView listFav, @NonNull FrameLayout look,
      @NonNull TextView norecents, @NonNull RelativeLayout perCallLog,
      @NonNull RelativeLayout relativeToolBar, @NonNull RelativeLayout relativeToolBar1,
      @NonNull Button tvGrantPermission, @NonNull TextView tvTabEdit,
      @NonNull TextView tvTabTitle1, @NonNull TextView txtmessage) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsing = collapsing;
    this.coordinator = coordinator;
    this.frmen = frmen;
    this.ivAdd = ivAdd;
    this.listFav = listFav;
    this.look = look;
    this.norecents = norecents;
    this.perCallLog = perCallLog;
    this.relativeToolBar = relativeToolBar;
    this.relativeToolBar1 = relativeToolBar1;
    this.tvGrantPermission = tvGrantPermission;
    this.tvTabEdit = tvTabEdit;
    this.tvTabTitle1 = tvTabTitle1;
    this.txtmessage = txtmessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters suited to
    // that parent while still returning the layout's own root; attaching in this call would return
    // the parent instead, which bind could not use as the root.
    View root = inflater.inflate(R.layout.fragment_favorite, parent, false);
    if (attachToParent) {
      // The view is added before binding, so it stays in the parent even if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoriteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The labelled block lets any failed lookup break out to the error path below, while a
    // complete set of views returns from inside the block.
    missingId: {
      id = R.id.app_bar_layout;
      // findChildViewById returns null when no view has the id, and that null is what triggers
      // each break.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing;
      CollapsingToolbarLayout collapsing = ViewBindings.findChildViewById(rootView, id);
      if (collapsing == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.frmen;
      FrameLayout frmen = ViewBindings.findChildViewById(rootView, id);
      if (frmen == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.list_fav;
      FabBottomRecyclerView listFav = ViewBindings.findChildViewById(rootView, id);
      if (listFav == null) {
        break missingId;
      }

      // The root is taken by cast, with no id lookup; a root that is not a FrameLayout throws
      // ClassCastException here, after the six earlier lookups have passed, instead of the
      // missing-view error.
      FrameLayout look = (FrameLayout) rootView;

      id = R.id.norecents;
      TextView norecents = ViewBindings.findChildViewById(rootView, id);
      if (norecents == null) {
        break missingId;
      }

      id = R.id.per_call_log;
      RelativeLayout perCallLog = ViewBindings.findChildViewById(rootView, id);
      if (perCallLog == null) {
        break missingId;
      }

      id = R.id.relative_tool_bar;
      RelativeLayout relativeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (relativeToolBar == null) {
        break missingId;
      }

      id = R.id.relative_tool_bar1;
      RelativeLayout relativeToolBar1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeToolBar1 == null) {
        break missingId;
      }

      id = R.id.tvGrantPermission;
      Button tvGrantPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvGrantPermission == null) {
        break missingId;
      }

      id = R.id.tvTabEdit;
      TextView tvTabEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvTabEdit == null) {
        break missingId;
      }

      id = R.id.tvTabTitle1;
      TextView tvTabTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitle1 == null) {
        break missingId;
      }

      id = R.id.txtmessage;
      TextView txtmessage = ViewBindings.findChildViewById(rootView, id);
      if (txtmessage == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view; rootView is cast again, so the
      // binding's root and look are one object.
      return new FragmentFavoriteBinding((FrameLayout) rootView, appBarLayout, collapsing,
          coordinator, frmen, ivAdd, listFav, look, norecents, perCallLog, relativeToolBar,
          relativeToolBar1, tvGrantPermission, tvTabEdit, tvTabTitle1, txtmessage);
    }
    // id still holds the value set just before the failed lookup; for example, if ivAdd and
    // txtmessage were both absent, the sequence stops at ivAdd, so only its name appears and
    // txtmessage is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    // The full resource name, with package and type, is appended to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
