/*
 * Binds the views of the call screen layout to typed final fields, so callers reach each widget
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or hands an already inflated root to bind directly. bind looks
 * up each required id under the root in a fixed order and wraps the twelve keypad views in their
 * own nested bindings. It then passes everything to the private constructor, which only stores it.
 * If any lookup comes back empty, no instance is created and a NullPointerException naming the
 * missing resource is thrown instead.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ncorti.slidetoact.SlideToActView;
import com.torteren.thephone.call.dialer.R;
import com.romainpiel.shimmer.ShimmerTextView;

import vn.com.eltaria.editCall.ScrollingTextView;

/**
 * Every field is final and set once in the constructor, so an instance holds the views found when
 * bind ran and is not updated if the hierarchy changes afterwards.
 */
public final class ActivityCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView callAccept;

  @NonNull
  public final TextView callAcceptLabel;

  @NonNull
  public final ImageView callBack;

  @NonNull
  public final ImageView callCancel;

  @NonNull
  public final ImageView callDecline;

  @NonNull
  public final TextView callDeclineLabel;

  @NonNull
  public final RelativeLayout callDialpad;

  @NonNull
  public final ImageView callEnd;

  /**
   * Holds the same object as the private root, because bind assigns the root itself here rather
   * than looking up a child.
   */
  @NonNull
  public final ConstraintLayout callHolder;

  @NonNull
  public final TextView callStatusLabel;

  @NonNull
  public final RelativeLayout callToggleMicrophone;

  @NonNull
  public final RelativeLayout callToggleSpeaker;

  @NonNull
  public final ScrollingTextView callerNameLabel;

  /**
   * This and the other keypad fields hold nested bindings, not views: bind finds each key's root
   * view and passes it to the matching binding's bind method.
   */
  @NonNull
  public final DialpadKeyBinding imgNum0;

  @NonNull
  public final DialpadKeyBinding imgNum1;

  @NonNull
  public final DialpadKeyBinding imgNum2;

  @NonNull
  public final DialpadKeyBinding imgNum3;

  @NonNull
  public final DialpadKeyBinding imgNum4;

  @NonNull
  public final DialpadKeyBinding imgNum5;

  @NonNull
  public final DialpadKeyBinding imgNum6;

  @NonNull
  public final DialpadKeyBinding imgNum7;

  @NonNull
  public final DialpadKeyBinding imgNum8;

  @NonNull
  public final DialpadKeyBinding imgNum9;

  /**
   * The pound and star keys use their own binding types, while the ten digit keys share
   * DialpadKeyBinding.
   */
  @NonNull
  public final DialpadKeyPoundBinding imgNumHash;

  @NonNull
  public final DialpadKeyStarBinding imgNumStar;

  @NonNull
  public final ConstraintLayout incomingCallHolder;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView iv5;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivKeyboard;

  @NonNull
  public final ImageView ivMute;

  @NonNull
  public final ImageView ivSpeak;

  @NonNull
  public final RelativeLayout keyboardView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llEnd;

  @NonNull
  public final LinearLayout llRemind;

  @NonNull
  public final LinearLayout numbers;

  @NonNull
  public final ConstraintLayout ongoingCallHolder;

  @NonNull
  public final RelativeLayout rlFearture;

  @NonNull
  public final RelativeLayout rlShimmer;

  @NonNull
  public final RelativeLayout rlSlide;

  /**
   * The four row layouts are looked up as separate views; bind does not check that the key views
   * sit inside any of them.
   */
  @NonNull
  public final LinearLayout row1;

  @NonNull
  public final LinearLayout row2;

  @NonNull
  public final LinearLayout row3;

  @NonNull
  public final LinearLayout row4;

  @NonNull
  public final LinearLayout sendMess;

  @NonNull
  public final ShimmerTextView shimmerTv;

  @NonNull
  public final SlideToActView stopAlarm;

  @NonNull
  public final TextView tvDecline;

  @NonNull
  public final TextView txtHideKeypad;

  @NonNull
  public final TextView txtKeypadDial;

  /**
   * Only stores its arguments and checks nothing; bind is its only caller, so the argument order
   * there must match this parameter list exactly.
   */
  private ActivityCallBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView callAccept,
      @NonNull TextView callAcceptLabel, @NonNull ImageView callBack, @NonNull ImageView callCancel,
      @NonNull ImageView callDecline, @NonNull TextView callDeclineLabel,
      @NonNull RelativeLayout callDialpad, @NonNull ImageView callEnd,
      @NonNull ConstraintLayout callHolder, @NonNull TextView callStatusLabel,
      @NonNull RelativeLayout callToggleMicrophone, @NonNull RelativeLayout callToggleSpeaker,
      @NonNull ScrollingTextView callerNameLabel, @NonNull DialpadKeyBinding imgNum0,
      @NonNull DialpadKeyBinding imgNum1, @NonNull DialpadKeyBinding imgNum2,
      @NonNull DialpadKeyBinding imgNum3, @NonNull DialpadKeyBinding imgNum4,
      @NonNull DialpadKeyBinding imgNum5, @NonNull DialpadKeyBinding imgNum6,
      @NonNull DialpadKeyBinding imgNum7, @NonNull DialpadKeyBinding imgNum8,
      @NonNull DialpadKeyBinding imgNum9, @NonNull DialpadKeyPoundBinding imgNumHash,
      @NonNull DialpadKeyStarBinding imgNumStar, @NonNull ConstraintLayout incomingCallHolder,
      @NonNull ImageView iv3, @NonNull ImageView iv4, @NonNull ImageView iv5,
      @NonNull ImageView ivClose, @NonNull ImageView ivKeyboard, @NonNull ImageView ivMute,
      @NonNull ImageView ivSpeak, @NonNull RelativeLayout keyboardView,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llEnd,
      @NonNull LinearLayout llRemind, @NonNull LinearLayout numbers,
      @NonNull ConstraintLayout ongoingCallHolder, @NonNull RelativeLayout rlFearture,
      @NonNull RelativeLayout rlShimmer, @NonNull RelativeLayout rlSlide,
      @NonNull LinearLayout row1, @NonNull LinearLayout row2, @NonNull LinearLayout row3,
      @NonNull LinearLayout row4, @NonNull LinearLayout sendMess,
      @NonNull ShimmerTextView shimmerTv, @NonNull SlideToActView stopAlarm,
      @NonNull TextView tvDecline, @NonNull TextView txtHideKeypad,
      @NonNull TextView txtKeypadDial) {
    this.rootView = rootView;
    this.callAccept = callAccept;
    this.callAcceptLabel = callAcceptLabel;
    this.callBack = callBack;
    this.callCancel = callCancel;
    this.callDecline = callDecline;
    this.callDeclineLabel = callDeclineLabel;
    this.callDialpad = callDialpad;
    this.callEnd = callEnd;
    this.callHolder = callHolder;
    this.callStatusLabel = callStatusLabel;
    this.callToggleMicrophone = callToggleMicrophone;
    this.callToggleSpeaker = callToggleSpeaker;
    this.callerNameLabel = callerNameLabel;
    this.imgNum0 = imgNum0;
    this.imgNum1 = imgNum1;
    this.imgNum2 = imgNum2;
    this.imgNum3 = imgNum3;
    this.imgNum4 = imgNum4;
    this.imgNum5 = imgNum5;
    this.imgNum6 = imgNum6;
    this.imgNum7 = imgNum7;
    this.imgNum8 = imgNum8;
    this.imgNum9 = imgNum9;
    this.imgNumHash = imgNumHash;
    this.imgNumStar = imgNumStar;
    this.incomingCallHolder = incomingCallHolder;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.ivClose = ivClose;
    this.ivKeyboard = ivKeyboard;
    this.ivMute = ivMute;
    this.ivSpeak = ivSpeak;
    this.keyboardView = keyboardView;
    this.llContent = llContent;
    this.llEnd = llEnd;
    this.llRemind = llRemind;
    this.numbers = numbers;
    this.ongoingCallHolder = ongoingCallHolder;
    this.rlFearture = rlFearture;
    this.rlShimmer = rlShimmer;
    this.rlSlide = rlSlide;
    this.row1 = row1;
    this.row2 = row2;
    this.row3 = row3;
    this.row4 = row4;
    this.sendMess = sendMess;
    this.shimmerTv = shimmerTv;
    this.stopAlarm = stopAlarm;
    this.tvDecline = tvDecline;
    this.txtHideKeypad = txtHideKeypad;
    this.txtKeypadDial = txtKeypadDial;
  }

  /**
   * Returns the root that was passed to bind; on the inflate paths this is the freshly inflated
   * layout root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot build layout params for the root from a container, and the
   * root is not attached anywhere; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the root is added by hand below when
    // requested; passing the parent still lets the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.activity_call, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been attached, so if a required view is missing the exception
    // is thrown with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCallBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below with its id.
    int id;
    // Each break skips the return at the end of this block and falls through to the throw, with id
    // still holding the id whose lookup failed.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so only one missing id is ever
      // reported; for example, if both call_end and iv_mute are absent, the message names call_end
      // alone.
      id = R.id.call_accept;
      // findChildViewById searches the root's descendants and returns null when no view has the
      // id; the result is cast to the declared type, so a view of another type under this id
      // throws ClassCastException rather than breaking out.
      ImageView callAccept = ViewBindings.findChildViewById(rootView, id);
      if (callAccept == null) {
        break missingId;
      }

      id = R.id.call_accept_label;
      TextView callAcceptLabel = ViewBindings.findChildViewById(rootView, id);
      if (callAcceptLabel == null) {
        break missingId;
      }

      id = R.id.call_back;
      ImageView callBack = ViewBindings.findChildViewById(rootView, id);
      if (callBack == null) {
        break missingId;
      }

      id = R.id.call_cancel;
      ImageView callCancel = ViewBindings.findChildViewById(rootView, id);
      if (callCancel == null) {
        break missingId;
      }

      id = R.id.call_decline;
      ImageView callDecline = ViewBindings.findChildViewById(rootView, id);
      if (callDecline == null) {
        break missingId;
      }

      id = R.id.call_decline_label;
      TextView callDeclineLabel = ViewBindings.findChildViewById(rootView, id);
      if (callDeclineLabel == null) {
        break missingId;
      }

      id = R.id.call_dialpad;
      RelativeLayout callDialpad = ViewBindings.findChildViewById(rootView, id);
      if (callDialpad == null) {
        break missingId;
      }

      id = R.id.call_end;
      ImageView callEnd = ViewBindings.findChildViewById(rootView, id);
      if (callEnd == null) {
        break missingId;
      }

      // No lookup here, because the holder is the root itself. The cast throws ClassCastException
      // if the root is not a ConstraintLayout, which can only happen after the eight lookups above
      // have all succeeded.
      ConstraintLayout callHolder = (ConstraintLayout) rootView;

      id = R.id.call_status_label;
      TextView callStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (callStatusLabel == null) {
        break missingId;
      }

      id = R.id.call_toggle_microphone;
      RelativeLayout callToggleMicrophone = ViewBindings.findChildViewById(rootView, id);
      if (callToggleMicrophone == null) {
        break missingId;
      }

      id = R.id.call_toggle_speaker;
      RelativeLayout callToggleSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (callToggleSpeaker == null) {
        break missingId;
      }

      id = R.id.caller_name_label;
      ScrollingTextView callerNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (callerNameLabel == null) {
        break missingId;
      }

      id = R.id.imgNum0;
      // Found as a plain View because only the nested binding built from it is kept; the View
      // itself is not stored in a field.
      View imgNum0 = ViewBindings.findChildViewById(rootView, id);
      if (imgNum0 == null) {
        break missingId;
      }
      // The key is bound at once, before the later lookups run, so any error from the nested bind
      // surfaces before a later missing id could be reported.
      DialpadKeyBinding binding_imgNum0 = DialpadKeyBinding.bind(imgNum0);

      id = R.id.imgNum1;
      View imgNum1 = ViewBindings.findChildViewById(rootView, id);
      if (imgNum1 == null) {
        break missingId;
      }
      DialpadKeyBinding binding_imgNum1 = DialpadKeyBinding.bind(imgNum1);

      id = R.id.imgNum2;
      View imgNum2 = ViewBindings.findChildViewById(rootView, id);
      if (imgNum2 == null) {
        break missingId;
      }
      DialpadKeyBinding binding_imgNum2 = DialpadKeyBinding.bind(imgNum2);

      id = R.id.imgNum3;
      View imgNum3 = ViewBindings.findChildViewById(rootView, id);
      if (imgNum3 == null) {
        break missingId;
      }
      DialpadKeyBinding binding_imgNum3 = DialpadKeyBinding.bind(imgNum3);

      id = R.id.imgNum4;
      View imgNum4 = ViewBindings.findChildViewById(rootView, id);
      if (imgNum4 == null) {
        break missingId;
      }
      DialpadKeyBinding binding_imgNum4 = DialpadKeyBinding.bind(imgNum4);

      id = R.id.imgNum5;
      View imgNum5 = ViewBindings.findChildViewById(rootView, id);
      if (imgNum5 == null) {
        break missingId;
      }
      DialpadKeyBinding binding_imgNum5 = DialpadKeyBinding.bind(imgNum5);

      id = R.id.imgNum6;
      View imgNum6 = ViewBindings.findChildViewById(rootView, id);
      if (imgNum6 == null) {
        break missingId;
      }
      DialpadKeyBinding binding_imgNum6 = DialpadKeyBinding.bind(imgNum6);

      id = R.id.imgNum7;
      View imgNum7 = ViewBindings.findChildViewById(rootView, id);
      if (imgNum7 == null) {
        break missingId;
      }
      DialpadKeyBinding binding_imgNum7 = DialpadKeyBinding.bind(imgNum7);

      id = R.id.imgNum8;
      View imgNum8 = ViewBindings.findChildViewById(rootView, id);
      if (imgNum8 == null) {
        break missingId;
      }
      DialpadKeyBinding binding_imgNum8 = DialpadKeyBinding.bind(imgNum8);

      id = R.id.imgNum9;
      View imgNum9 = ViewBindings.findChildViewById(rootView, id);
      if (imgNum9 == null) {
        break missingId;
      }
      DialpadKeyBinding binding_imgNum9 = DialpadKeyBinding.bind(imgNum9);

      id = R.id.imgNumHash;
      View imgNumHash = ViewBindings.findChildViewById(rootView, id);
      if (imgNumHash == null) {
        break missingId;
      }
      DialpadKeyPoundBinding binding_imgNumHash = DialpadKeyPoundBinding.bind(imgNumHash);

      id = R.id.imgNumStar;
      View imgNumStar = ViewBindings.findChildViewById(rootView, id);
      if (imgNumStar == null) {
        break missingId;
      }
      // Same pattern as the digit keys, but using the star key's own binding type.
      DialpadKeyStarBinding binding_imgNumStar = DialpadKeyStarBinding.bind(imgNumStar);

      // Both the incoming and ongoing holders are required, so the layout must contain both for
      // bind to succeed.
      id = R.id.incoming_call_holder;
      ConstraintLayout incomingCallHolder = ViewBindings.findChildViewById(rootView, id);
      if (incomingCallHolder == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv4;
      ImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv5;
      ImageView iv5 = ViewBindings.findChildViewById(rootView, id);
      if (iv5 == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_keyboard;
      ImageView ivKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (ivKeyboard == null) {
        break missingId;
      }

      id = R.id.iv_mute;
      ImageView ivMute = ViewBindings.findChildViewById(rootView, id);
      if (ivMute == null) {
        break missingId;
      }

      id = R.id.iv_speak;
      ImageView ivSpeak = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeak == null) {
        break missingId;
      }

      id = R.id.keyboard_view;
      RelativeLayout keyboardView = ViewBindings.findChildViewById(rootView, id);
      if (keyboardView == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llEnd;
      LinearLayout llEnd = ViewBindings.findChildViewById(rootView, id);
      if (llEnd == null) {
        break missingId;
      }

      id = R.id.ll_remind;
      LinearLayout llRemind = ViewBindings.findChildViewById(rootView, id);
      if (llRemind == null) {
        break missingId;
      }

      id = R.id.numbers;
      LinearLayout numbers = ViewBindings.findChildViewById(rootView, id);
      if (numbers == null) {
        break missingId;
      }

      id = R.id.ongoing_call_holder;
      ConstraintLayout ongoingCallHolder = ViewBindings.findChildViewById(rootView, id);
      if (ongoingCallHolder == null) {
        break missingId;
      }

      id = R.id.rl_fearture;
      RelativeLayout rlFearture = ViewBindings.findChildViewById(rootView, id);
      if (rlFearture == null) {
        break missingId;
      }

      id = R.id.rlShimmer;
      RelativeLayout rlShimmer = ViewBindings.findChildViewById(rootView, id);
      if (rlShimmer == null) {
        break missingId;
      }

      id = R.id.rlSlide;
      RelativeLayout rlSlide = ViewBindings.findChildViewById(rootView, id);
      if (rlSlide == null) {
        break missingId;
      }

      id = R.id.row1;
      LinearLayout row1 = ViewBindings.findChildViewById(rootView, id);
      if (row1 == null) {
        break missingId;
      }

      id = R.id.row2;
      LinearLayout row2 = ViewBindings.findChildViewById(rootView, id);
      if (row2 == null) {
        break missingId;
      }

      id = R.id.row3;
      LinearLayout row3 = ViewBindings.findChildViewById(rootView, id);
      if (row3 == null) {
        break missingId;
      }

      id = R.id.row4;
      LinearLayout row4 = ViewBindings.findChildViewById(rootView, id);
      if (row4 == null) {
        break missingId;
      }

      id = R.id.sendMess;
      LinearLayout sendMess = ViewBindings.findChildViewById(rootView, id);
      if (sendMess == null) {
        break missingId;
      }

      id = R.id.shimmer_tv;
      ShimmerTextView shimmerTv = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTv == null) {
        break missingId;
      }

      // A third-party view type like this one is matched only through the cast after the lookup,
      // so the layout must declare this class or a subclass under stop_alarm.
      id = R.id.stop_alarm;
      SlideToActView stopAlarm = ViewBindings.findChildViewById(rootView, id);
      if (stopAlarm == null) {
        break missingId;
      }

      id = R.id.tvDecline;
      TextView tvDecline = ViewBindings.findChildViewById(rootView, id);
      if (tvDecline == null) {
        break missingId;
      }

      id = R.id.txtHideKeypad;
      TextView txtHideKeypad = ViewBindings.findChildViewById(rootView, id);
      if (txtHideKeypad == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every required view was found.
      id = R.id.txtKeypadDial;
      TextView txtKeypadDial = ViewBindings.findChildViewById(rootView, id);
      if (txtKeypadDial == null) {
        break missingId;
      }

      // The root is cast again for the private field; callHolder refers to the same object.
      return new ActivityCallBinding((ConstraintLayout) rootView, callAccept, callAcceptLabel,
          callBack, callCancel, callDecline, callDeclineLabel, callDialpad, callEnd, callHolder,
          callStatusLabel, callToggleMicrophone, callToggleSpeaker, callerNameLabel,
          binding_imgNum0, binding_imgNum1, binding_imgNum2, binding_imgNum3, binding_imgNum4,
          binding_imgNum5, binding_imgNum6, binding_imgNum7, binding_imgNum8, binding_imgNum9,
          binding_imgNumHash, binding_imgNumStar, incomingCallHolder, iv3, iv4, iv5, ivClose,
          ivKeyboard, ivMute, ivSpeak, keyboardView, llContent, llEnd, llRemind, numbers,
          ongoingCallHolder, rlFearture, rlShimmer, rlSlide, row1, row2, row3, row4, sendMess,
          shimmerTv, stopAlarm, tvDecline, txtHideKeypad, txtKeypadDial);
    }
    // getResourceName turns the failing id into its full resource name for the message; id holds
    // the value from the last assignment before the break, which is the first view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown rather than null returned, keeping the @NonNull return: callers get
    // either a complete binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
