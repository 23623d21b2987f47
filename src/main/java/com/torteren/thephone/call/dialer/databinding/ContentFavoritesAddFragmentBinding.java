/*
 * Binds the favorites-add content layout: a RelativeLayout root holding an app bar with a
 * collapsing toolbar, a coordinator, a FabBottomRecyclerView list, container layouts and two
 * parallel sets of search views (layoutSearch, relativeSearch, edtSearchThreadMessage, imgSearch1
 * and their chinh-suffixed counterparts). Callers either inflate the layout through one of the two
 * inflate methods or pass an already inflated tree to bind, and both paths end in bind. bind
 * resolves all twenty-five child views by ID before it builds the object. Once built, every public
 * field holds a view from that one tree, and a layout lacking any required ID makes bind throw
 * rather than return a partly filled binding.
 */
package com.torteren.thephone.call.dialer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

/**
 * Holds direct references to the views of one inflated tree, so callers avoid repeated
 * findViewById calls; the constructor is private, so instances only come from bind and every field
 * is non-null once a binding exists.
 */
public final class ContentFavoritesAddFragmentBinding implements ViewBinding {
  /**
   * The tree's outermost view, kept private and exposed through getRoot; it is the same object
   * bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView cancelfragment;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final TextView contacttext;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final EditText edtSearchThreadMessage;

  /**
   * A separate view from edtSearchThreadMessage, resolved from its own ID; both must be present in
   * the layout for bind to succeed.
   */
  @NonNull
  public final EditText edtSearchThreadMessagechinh;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView imgSearch1;

  @NonNull
  public final ImageView imgSearch1chinh;

  @NonNull
  public final RelativeLayout layoutSearch;

  @NonNull
  public final RelativeLayout layoutSearchchinh;

  @NonNull
  public final RelativeLayout linear;

  /**
   * Typed as FabBottomRecyclerView, so the view carrying R.id.list must be that class or a
   * subclass, otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final FabBottomRecyclerView list;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RelativeLayout relativeChange;

  @NonNull
  public final RelativeLayout relativeSearch;

  @NonNull
  public final RelativeLayout relativeSearchchinh;

  @NonNull
  public final RelativeLayout relativeToolBar;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final FrameLayout searchContent;

  @NonNull
  public final FrameLayout searchContent1;

  @NonNull
  public final RelativeLayout tabHome;

  @NonNull
  public final TextView tvTabCancel;

  /**
   * Declared as plain View, so any view class carrying R.id.view_bottom satisfies bind.
   */
  @NonNull
  public final View viewBottom;

  /**
   * Only stores the references; all lookup and validation happens in bind before this runs.
   */
  private ContentFavoritesAddFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView cancelfragment,
      @NonNull CollapsingToolbarLayout collapsing, @NonNull TextView contacttext,
      @NonNull CoordinatorLayout coordinator, @NonNull EditText edtSearchThreadMessage,
      @NonNull EditText edtSearchThreadMessagechinh, @NonNull ImageView imgCancel,
      @NonNull ImageView imgSearch1, @NonNull ImageView imgSearch1chinh,
      @NonNull RelativeLayout layoutSearch, @NonNull RelativeLayout layoutSearchchinh,
      @NonNull RelativeLayout linear, @NonNull FabBottomRecyclerView list, @NonNull LinearLayout ll,
      @NonNull RelativeLayout relativeChange, @NonNull RelativeLayout relativeSearch,
      @NonNull RelativeLayout relativeSearchchinh, @NonNull RelativeLayout relativeToolBar,
      @NonNull RelativeLayout rlHeader, @NonNull FrameLayout searchContent,
      @NonNull FrameLayout searchContent1, @NonNull RelativeLayout tabHome,
      @NonNull TextView tvTabCancel, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.cancelfragment = cancelfragment;
    this.collapsing = collapsing;
    this.contacttext = contacttext;
    this.coordinator = coordinator;
    this.edtSearchThreadMessage = edtSearchThreadMessage;
    this.edtSearchThreadMessagechinh = edtSearchThreadMessagechinh;
    this.imgCancel = imgCancel;
    this.imgSearch1 = imgSearch1;
    this.imgSearch1chinh = imgSearch1chinh;
    this.layoutSearch = layoutSearch;
    this.layoutSearchchinh = layoutSearchchinh;
    this.linear = linear;
    this.list = list;
    this.ll = ll;
    this.relativeChange = relativeChange;
    this.relativeSearch = relativeSearch;
    this.relativeSearchchinh = relativeSearchchinh;
    this.relativeToolBar = relativeToolBar;
    this.rlHeader = rlHeader;
    this.searchContent = searchContent;
    this.searchContent1 = searchContent1;
    this.tabHome = tabHome;
    this.tvTabCancel = tvTabCancel;
    this.viewBottom = viewBottom;
  }

  /**
   * Returns the same view that was given to bind; every view in the public fields is a descendant
   * of it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ContentFavoritesAddFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, addView is
   * called on null and throws NullPointerException.
   */
  @NonNull
  public static ContentFavoritesAddFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns this layout's own root rather than
    // parent; when parent is non-null it still supplies the layout params for the root, and
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.content_favorites_add_fragment, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so if a child is missing, bind throws while the root
      // is already attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentFavoritesAddFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Labeled block: each failed lookup breaks out to the error code after it, while full success
    // returns from inside, so the code following the block only runs on failure.
    missingId: {
      // id is set before each lookup so that after a break it still names the view that was not
      // found; for example, if the layout lacks R.id.collapsing, the first two lookups succeed, id
      // becomes R.id.collapsing, that lookup returns null, and the message names collapsing.
      id = R.id.app_bar_layout;
      // findChildViewById searches the root's descendants but not the root itself, and its generic
      // return type casts the result to AppBarLayout, so a view of another class under this ID
      // throws ClassCastException here.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cancelfragment;
      TextView cancelfragment = ViewBindings.findChildViewById(rootView, id);
      if (cancelfragment == null) {
        break missingId;
      }

      id = R.id.collapsing;
      CollapsingToolbarLayout collapsing = ViewBindings.findChildViewById(rootView, id);
      if (collapsing == null) {
        break missingId;
      }

      id = R.id.contacttext;
      TextView contacttext = ViewBindings.findChildViewById(rootView, id);
      if (contacttext == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.edt_search_thread_message;
      EditText edtSearchThreadMessage = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchThreadMessage == null) {
        break missingId;
      }

      id = R.id.edt_search_thread_messagechinh;
      EditText edtSearchThreadMessagechinh = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchThreadMessagechinh == null) {
        break missingId;
      }

      id = R.id.img_cancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.img_search_1;
      ImageView imgSearch1 = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch1 == null) {
        break missingId;
      }

      id = R.id.img_search_1chinh;
      ImageView imgSearch1chinh = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch1chinh == null) {
        break missingId;
      }

      id = R.id.layout_search;
      RelativeLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.layout_searchchinh;
      RelativeLayout layoutSearchchinh = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchchinh == null) {
        break missingId;
      }

      id = R.id.linear;
      RelativeLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.list;
      FabBottomRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.relative_change;
      RelativeLayout relativeChange = ViewBindings.findChildViewById(rootView, id);
      if (relativeChange == null) {
        break missingId;
      }

      id = R.id.relative_search;
      RelativeLayout relativeSearch = ViewBindings.findChildViewById(rootView, id);
      if (relativeSearch == null) {
        break missingId;
      }

      id = R.id.relative_searchchinh;
      RelativeLayout relativeSearchchinh = ViewBindings.findChildViewById(rootView, id);
      if (relativeSearchchinh == null) {
        break missingId;
      }

      id = R.id.relative_tool_bar;
      RelativeLayout relativeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (relativeToolBar == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.search_content;
      FrameLayout searchContent = ViewBindings.findChildViewById(rootView, id);
      if (searchContent == null) {
        break missingId;
      }

      id = R.id.search_content1;
      FrameLayout searchContent1 = ViewBindings.findChildViewById(rootView, id);
      if (searchContent1 == null) {
        break missingId;
      }

      id = R.id.tabHome;
      RelativeLayout tabHome = ViewBindings.findChildViewById(rootView, id);
      if (tabHome == null) {
        break missingId;
      }

      id = R.id.tvTabCancel;
      TextView tvTabCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvTabCancel == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only here, after every lookup succeeded, so a root of
      // another class passes all twenty-five lookups and then throws ClassCastException.
      return new ContentFavoritesAddFragmentBinding((RelativeLayout) rootView, appBarLayout,
          cancelfragment, collapsing, contacttext, coordinator, edtSearchThreadMessage,
          edtSearchThreadMessagechinh, imgCancel, imgSearch1, imgSearch1chinh, layoutSearch,
          layoutSearchchinh, linear, list, ll, relativeChange, relativeSearch, relativeSearchchinh,
          relativeToolBar, rlHeader, searchContent, searchContent1, tabHome, tvTabCancel,
          viewBottom);
    }
    // getResourceName turns the numeric ID into its full resource name for the message, so the
    // failure names the layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a binding
    // with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
