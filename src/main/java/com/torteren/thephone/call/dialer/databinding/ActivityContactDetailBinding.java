/*
 * Gives typed access to the views of the activity_contact_detail layout. Either inflate overload
 * builds the view tree and hands it to bind, which looks up each required child by id in a fixed
 * order and passes them, all non-null, to the private constructor. A binding only holds references
 * to those views and keeps no other state. A missing child stops binding with a
 * NullPointerException that names its id, so a caller never gets a partly filled binding. The root
 * must be a RelativeLayout, because bind casts it and reuses it as rlAll.
 */
package com.torteren.thephone.call.dialer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.thephone.call.dialer.R;

import vn.com.eltaria.widget.AvatarView;
import vn.com.eltaria.widget.LinearLayoutRatio;

/**
 * Instances come only from bind, since the constructor is private. Every public field is final, so
 * after binding the views are fixed and only their own properties can change.
 */
public final class ActivityContactDetailBinding implements ViewBinding {
  /**
   * Holds the same object as rlAll, because bind passes the cast root in both positions. getRoot
   * returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout anotherInfo;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final LinearLayoutRatio avatarLayout;

  @NonNull
  public final LinearLayout bottomTools;

  @NonNull
  public final LinearLayout call;

  @NonNull
  public final LinearLayout deleteContact;

  @NonNull
  public final TextView descMail;

  @NonNull
  public final LinearLayout edit;

  @NonNull
  public final TextView edit3;

  @NonNull
  public final ImageView email;

  @NonNull
  public final TextView etNote;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llFavorite;

  @NonNull
  public final LinearLayout llNote;

  @NonNull
  public final LinearLayout llRecent;

  @NonNull
  public final TextView locationw;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout newContact;

  @NonNull
  public final TextView note;

  @NonNull
  public final LinearLayout phoneEmail;

  @NonNull
  public final LinearLayout recents;

  @NonNull
  public final RelativeLayout rlActionbar;

  /**
   * Never looked up by id: bind stores the root itself here, so this field and getRoot() are one
   * view.
   */
  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final RelativeLayout rootAdBanner;

  @NonNull
  public final TextView saveedit;

  /**
   * Unlike rlAll, this is a separate RelativeLayout found by R.id.screen_root under the root, so
   * the layout must contain it as a descendant.
   */
  @NonNull
  public final RelativeLayout screenRoot;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final LinearLayout sendSms;

  @NonNull
  public final LinearLayout shareContact;

  @NonNull
  public final LinearLayout sms;

  @NonNull
  public final TextView tvFavorite;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow the order in which bind passes its arguments. Many share a type such as
   * LinearLayout or TextView, so swapped arguments would still compile. A view added to the layout
   * needs a matching parameter, field and lookup in the same position.
   */
  private ActivityContactDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout anotherInfo, @NonNull AvatarView avatar,
      @NonNull LinearLayoutRatio avatarLayout, @NonNull LinearLayout bottomTools,
      @NonNull LinearLayout call, @NonNull LinearLayout deleteContact, @NonNull TextView descMail,
      @NonNull LinearLayout edit, @NonNull TextView edit3, @NonNull ImageView email,
      @NonNull TextView etNote, @NonNull ImageView ivBack, @NonNull LinearLayout llEmail,
      @NonNull LinearLayout llFavorite, @NonNull LinearLayout llNote,
      @NonNull LinearLayout llRecent, @NonNull TextView locationw, @NonNull TextView name,
      @NonNull LinearLayout newContact, @NonNull TextView note, @NonNull LinearLayout phoneEmail,
      @NonNull LinearLayout recents, @NonNull RelativeLayout rlActionbar,
      @NonNull RelativeLayout rlAll, @NonNull RelativeLayout rootAdBanner,
      @NonNull TextView saveedit, @NonNull RelativeLayout screenRoot, @NonNull NestedScrollView scroll,
      @NonNull LinearLayout sendSms, @NonNull LinearLayout shareContact, @NonNull LinearLayout sms,
      @NonNull TextView tvFavorite, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.anotherInfo = anotherInfo;
    this.avatar = avatar;
    this.avatarLayout = avatarLayout;
    this.bottomTools = bottomTools;
    this.call = call;
    this.deleteContact = deleteContact;
    this.descMail = descMail;
    this.edit = edit;
    this.edit3 = edit3;
    this.email = email;
    this.etNote = etNote;
    this.ivBack = ivBack;
    this.llEmail = llEmail;
    this.llFavorite = llFavorite;
    this.llNote = llNote;
    this.llRecent = llRecent;
    this.locationw = locationw;
    this.name = name;
    this.newContact = newContact;
    this.note = note;
    this.phoneEmail = phoneEmail;
    this.recents = recents;
    this.rlActionbar = rlActionbar;
    this.rlAll = rlAll;
    this.rootAdBanner = rootAdBanner;
    this.saveedit = saveedit;
    this.screenRoot = screenRoot;
    this.scroll = scroll;
    this.sendSms = sendSms;
    this.shareContact = shareContact;
    this.sms = sms;
    this.tvFavorite = tvFavorite;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact view given to bind, typed as RelativeLayout because bind cast it.
    return rootView;
  }

  @NonNull
  public static ActivityContactDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root carries no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent only lets the inflater build the root's
    // layout params, and attaching, when asked for, happens separately below.
    View root = inflater.inflate(R.layout.activity_contact_detail, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true. parent must then be non-null, since addView is
      // called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated tree. The root must be a RelativeLayout, or the casts below throw
   * ClassCastException. Each id must also resolve to a view of its field's type, because the
   * generic findChildViewById result is cast on assignment.
   */
  @NonNull
  public static ActivityContactDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The labeled block has one normal exit, the return at its end. Every failed lookup breaks out
    // past that return with id left at the failing value.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the earliest is
      // reported: with both avatar and call missing, the message names avatar.
      id = R.id.another_info;
      LinearLayout anotherInfo = ViewBindings.findChildViewById(rootView, id);
      if (anotherInfo == null) {
        break missingId;
      }

      id = R.id.avatar;
      AvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatar_layout;
      LinearLayoutRatio avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = R.id.bottom_tools;
      LinearLayout bottomTools = ViewBindings.findChildViewById(rootView, id);
      if (bottomTools == null) {
        break missingId;
      }

      id = R.id.call;
      LinearLayout call = ViewBindings.findChildViewById(rootView, id);
      if (call == null) {
        break missingId;
      }

      id = R.id.delete_contact;
      LinearLayout deleteContact = ViewBindings.findChildViewById(rootView, id);
      if (deleteContact == null) {
        break missingId;
      }

      id = R.id.desc_mail;
      TextView descMail = ViewBindings.findChildViewById(rootView, id);
      if (descMail == null) {
        break missingId;
      }

      id = R.id.edit;
      LinearLayout edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.edit3;
      TextView edit3 = ViewBindings.findChildViewById(rootView, id);
      if (edit3 == null) {
        break missingId;
      }

      id = R.id.email;
      ImageView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.et_note;
      TextView etNote = ViewBindings.findChildViewById(rootView, id);
      if (etNote == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_email;
      LinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.llFavorite;
      LinearLayout llFavorite = ViewBindings.findChildViewById(rootView, id);
      if (llFavorite == null) {
        break missingId;
      }

      id = R.id.ll_note;
      LinearLayout llNote = ViewBindings.findChildViewById(rootView, id);
      if (llNote == null) {
        break missingId;
      }

      id = R.id.ll_recent;
      LinearLayout llRecent = ViewBindings.findChildViewById(rootView, id);
      if (llRecent == null) {
        break missingId;
      }

      id = R.id.locationw;
      TextView locationw = ViewBindings.findChildViewById(rootView, id);
      if (locationw == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.new_contact;
      LinearLayout newContact = ViewBindings.findChildViewById(rootView, id);
      if (newContact == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.phone_email;
      LinearLayout phoneEmail = ViewBindings.findChildViewById(rootView, id);
      if (phoneEmail == null) {
        break missingId;
      }

      id = R.id.recents;
      LinearLayout recents = ViewBindings.findChildViewById(rootView, id);
      if (recents == null) {
        break missingId;
      }

      id = R.id.rlActionbar;
      RelativeLayout rlActionbar = ViewBindings.findChildViewById(rootView, id);
      if (rlActionbar == null) {
        break missingId;
      }

      // This is neither a lookup nor an id update: the root is reused. A failure here is a
      // ClassCastException rather than the missing-view error, and id keeps R.id.rlActionbar until
      // the next assignment.
      RelativeLayout rlAll = (RelativeLayout) rootView;

      id = R.id.rootAdBanner;
      RelativeLayout rootAdBanner = ViewBindings.findChildViewById(rootView, id);
      if (rootAdBanner == null) {
        break missingId;
      }

      id = R.id.saveedit;
      TextView saveedit = ViewBindings.findChildViewById(rootView, id);
      if (saveedit == null) {
        break missingId;
      }

      id = R.id.screen_root;
      RelativeLayout screenRoot = ViewBindings.findChildViewById(rootView, id);
      if (screenRoot == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.send_sms;
      LinearLayout sendSms = ViewBindings.findChildViewById(rootView, id);
      if (sendSms == null) {
        break missingId;
      }

      id = R.id.share_contact;
      LinearLayout shareContact = ViewBindings.findChildViewById(rootView, id);
      if (shareContact == null) {
        break missingId;
      }

      id = R.id.sms;
      LinearLayout sms = ViewBindings.findChildViewById(rootView, id);
      if (sms == null) {
        break missingId;
      }

      id = R.id.tvFavorite;
      TextView tvFavorite = ViewBindings.findChildViewById(rootView, id);
      if (tvFavorite == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded, so each argument is non-null. The root appears
      // twice, as rootView and as rlAll.
      return new ActivityContactDetailBinding((RelativeLayout) rootView, anotherInfo, avatar,
          avatarLayout, bottomTools, call, deleteContact, descMail, edit, edit3, email, etNote,
          ivBack, llEmail, llFavorite, llNote, llRecent, locationw, name, newContact, note,
          phoneEmail, recents, rlActionbar, rlAll, rootAdBanner, saveedit, screenRoot, scroll,
          sendSms, shareContact, sms, tvFavorite, tvTitle);
    }
    // id still holds the lookup that failed. getResourceName turns it into a name of the form
    // package:id/entry, so a missing ll_note is reported by that entry name rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means inflate and bind never hand out a binding with
    // absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
