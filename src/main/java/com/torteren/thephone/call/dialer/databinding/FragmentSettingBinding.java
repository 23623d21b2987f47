/*
 * Binds the views of the fragment_setting layout to typed fields. The two inflate methods create
 * the view tree and hand its root to bind, and bind can also be called on a root inflated
 * elsewhere. bind looks up twenty-three descendant views by id in a fixed order, takes screenRoot
 * from the root by cast, and builds the binding through the private constructor, so a returned
 * instance has every field set. If a lookup finds nothing, the remaining lookups are skipped and a
 * NullPointerException names the first missing resource.
 */
package com.torteren.thephone.call.dialer.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.thephone.call.dialer.R;

@SuppressLint("NonConstantResourceId")
public final class FragmentSettingBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the cast root here and also as screenRoot, so both fields
   * reference one RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnUpToPro;

  @NonNull
  public final TextView darkMode;

  @NonNull
  public final TextView language;

  @NonNull
  public final LinearLayout llMoreApps;

  @NonNull
  public final LinearLayout llMoreAppsPro;

  @NonNull
  public final LinearLayout moreAppsList;

  @NonNull
  public final LinearLayout moreAppsListPro;

  @NonNull
  public final RelativeLayout rrAccessPer;

  @NonNull
  public final RelativeLayout rrModifi;

  /**
   * Not found by id: it is the root view itself, cast to RelativeLayout in bind.
   */
  @NonNull
  public final RelativeLayout screenRoot;

  @NonNull
  public final ImageView settingAlarm;

  @NonNull
  public final ImageView settingAlarm1;

  @NonNull
  public final ImageView settingIsPro;

  /**
   * Declared as the framework Switch class; bind assigns the generic lookup result to this type,
   * so a view of another class under this id fails there with ClassCastException.
   */
  @NonNull
  public final Switch swKeyboardSound;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvAgree1;

  @NonNull
  public final TextView tvKeyboadSound;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvSound;

  @NonNull
  public final TextView up;

  @NonNull
  public final TextView up1;

  /**
   * Parameter order must match the argument order in bind exactly; many parameters share a type,
   * such as the eleven TextViews, so swapping two would still compile but bind the wrong views.
   */
  private FragmentSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnUpToPro, @NonNull TextView darkMode, @NonNull TextView language,
      @NonNull LinearLayout llMoreApps, @NonNull LinearLayout llMoreAppsPro,
      @NonNull LinearLayout moreAppsList, @NonNull LinearLayout moreAppsListPro,
      @NonNull RelativeLayout rrAccessPer, @NonNull RelativeLayout rrModifi,
      @NonNull RelativeLayout screenRoot, @NonNull ImageView settingAlarm,
      @NonNull ImageView settingAlarm1, @NonNull ImageView settingIsPro,
      @NonNull Switch swKeyboardSound, @NonNull RelativeLayout topBar, @NonNull TextView tvAgree,
      @NonNull TextView tvAgree1, @NonNull TextView tvKeyboadSound, @NonNull TextView tvPrivacy,
      @NonNull TextView tvRate, @NonNull TextView tvShare, @NonNull TextView tvSound,
      @NonNull TextView up, @NonNull TextView up1) {
    this.rootView = rootView;
    this.btnUpToPro = btnUpToPro;
    this.darkMode = darkMode;
    this.language = language;
    this.llMoreApps = llMoreApps;
    this.llMoreAppsPro = llMoreAppsPro;
    this.moreAppsList = moreAppsList;
    this.moreAppsListPro = moreAppsListPro;
    this.rrAccessPer = rrAccessPer;
    this.rrModifi = rrModifi;
    this.screenRoot = screenRoot;
    this.settingAlarm = settingAlarm;
    this.settingAlarm1 = settingAlarm1;
    this.settingIsPro = settingIsPro;
    this.swKeyboardSound = swKeyboardSound;
    this.topBar = topBar;
    this.tvAgree = tvAgree;
    this.tvAgree1 = tvAgree1;
    this.tvKeyboadSound = tvKeyboadSound;
    this.tvPrivacy = tvPrivacy;
    this.tvRate = tvRate;
    this.tvShare = tvShare;
    this.tvSound = tvSound;
    this.up = up;
    this.up1 = up1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can make matching layout parameters; attachToRoot
    // false keeps the returned view as the layout root, which bind requires.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      // Attaching precedes binding, so a bind failure leaves the view already inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any failed lookup breaks out of this block to the throw below; success returns from inside
    // it.
    missingId: {
      id = R.id.btn_up_to_pro;
      RelativeLayout btnUpToPro = ViewBindings.findChildViewById(rootView, id);
      if (btnUpToPro == null) {
        break missingId;
      }

      id = R.id.dark_mode;
      TextView darkMode = ViewBindings.findChildViewById(rootView, id);
      if (darkMode == null) {
        break missingId;
      }

      id = R.id.language;
      TextView language = ViewBindings.findChildViewById(rootView, id);
      if (language == null) {
        break missingId;
      }

      id = R.id.llMoreApps;
      LinearLayout llMoreApps = ViewBindings.findChildViewById(rootView, id);
      if (llMoreApps == null) {
        break missingId;
      }

      id = R.id.llMoreApps_pro;
      LinearLayout llMoreAppsPro = ViewBindings.findChildViewById(rootView, id);
      if (llMoreAppsPro == null) {
        break missingId;
      }

      id = R.id.moreAppsList;
      LinearLayout moreAppsList = ViewBindings.findChildViewById(rootView, id);
      if (moreAppsList == null) {
        break missingId;
      }

      id = R.id.moreAppsList_pro;
      LinearLayout moreAppsListPro = ViewBindings.findChildViewById(rootView, id);
      if (moreAppsListPro == null) {
        break missingId;
      }

      id = R.id.rr_access_per;
      RelativeLayout rrAccessPer = ViewBindings.findChildViewById(rootView, id);
      if (rrAccessPer == null) {
        break missingId;
      }

      id = R.id.rr_modifi;
      RelativeLayout rrModifi = ViewBindings.findChildViewById(rootView, id);
      if (rrModifi == null) {
        break missingId;
      }

      // The root is cast after nine successful lookups; a root of another type throws
      // ClassCastException here rather than the missing-view error.
      RelativeLayout screenRoot = (RelativeLayout) rootView;

      id = R.id.setting_alarm;
      ImageView settingAlarm = ViewBindings.findChildViewById(rootView, id);
      if (settingAlarm == null) {
        break missingId;
      }

      id = R.id.setting_alarm1;
      ImageView settingAlarm1 = ViewBindings.findChildViewById(rootView, id);
      if (settingAlarm1 == null) {
        break missingId;
      }

      id = R.id.setting_is_pro;
      ImageView settingIsPro = ViewBindings.findChildViewById(rootView, id);
      if (settingIsPro == null) {
        break missingId;
      }

      id = R.id.swKeyboardSound;
      // The generic lookup result is cast to Switch on assignment, so the layout's view for this
      // id must be that class or a subclass.
      Switch swKeyboardSound = ViewBindings.findChildViewById(rootView, id);
      if (swKeyboardSound == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_agree1;
      TextView tvAgree1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree1 == null) {
        break missingId;
      }

      id = R.id.tvKeyboadSound;
      TextView tvKeyboadSound = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyboadSound == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tvRate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_sound;
      TextView tvSound = ViewBindings.findChildViewById(rootView, id);
      if (tvSound == null) {
        break missingId;
      }

      id = R.id.up;
      TextView up = ViewBindings.findChildViewById(rootView, id);
      if (up == null) {
        break missingId;
      }

      id = R.id.up1;
      TextView up1 = ViewBindings.findChildViewById(rootView, id);
      if (up1 == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups succeed; rootView is cast again, and both it
      // and screenRoot end up referencing the same view.
      return new FragmentSettingBinding((RelativeLayout) rootView, btnUpToPro, darkMode, language,
          llMoreApps, llMoreAppsPro, moreAppsList, moreAppsListPro, rrAccessPer, rrModifi,
          screenRoot, settingAlarm, settingAlarm1, settingIsPro, swKeyboardSound, topBar, tvAgree,
          tvAgree1, tvKeyboadSound, tvPrivacy, tvRate, tvShare, tvSound, up, up1);
    }
    // id keeps the last value assigned, that of the failed lookup; for example, if tv_privacy is
    // the first absent id, tvRate through up1 are never searched and the message names tv_privacy.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name, including package and type, follows the fixed message prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
