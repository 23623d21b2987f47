/*
 * Builds typed references into the keyboard_call_new layout: a LinearLayout root holding twelve
 * dial-pad keys, four row containers, a RelativeLayout and a TextView. inflate creates the view
 * tree and hands it to bind, and bind can also be called on a tree that already exists. bind looks
 * up each required child in a fixed order and wraps each key's subtree in its own nested binding.
 * It throws a NullPointerException naming the first child it cannot find. Once built, the object
 * holds only final references and does no further lookups.
 */
package com.torteren.thephone.call.dialer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.thephone.call.dialer.R;

/**
 * Implementing ViewBinding lets generic code reach the tree through getRoot without knowing this
 * type.
 */
public final class KeyboardCallNewBinding implements ViewBinding {
  /**
   * bind casts the supplied root to LinearLayout, so a tree with any other root type fails with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each digit key is held as a nested DialpadKeyBinding built from that key's subtree rather than
   * as a bare View, so callers reach the key's own children through it.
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
   * The hash key is bound with DialpadKeyPoundBinding rather than DialpadKeyBinding, so its
   * children are reached through that type.
   */
  @NonNull
  public final DialpadKeyPoundBinding imgNumHash;

  @NonNull
  public final DialpadKeyStarBinding imgNumStar;

  /**
   * Not looked up by ID: bind assigns the root view itself here, so this is always the same object
   * that getRoot returns.
   */
  @NonNull
  public final LinearLayout keyboardView;

  @NonNull
  public final LinearLayout numbers;

  @NonNull
  public final RelativeLayout rlKey;

  /**
   * Each of the four rows is found by its own ID, and all four must exist or bind throws.
   */
  @NonNull
  public final LinearLayout row1;

  @NonNull
  public final LinearLayout row2;

  @NonNull
  public final LinearLayout row3;

  @NonNull
  public final LinearLayout row4;

  /**
   * Checked last in bind, so its absence is reported only when every other child was found.
   */
  @NonNull
  public final TextView txtKeypadDial;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private KeyboardCallNewBinding(@NonNull LinearLayout rootView, @NonNull DialpadKeyBinding imgNum0,
      @NonNull DialpadKeyBinding imgNum1, @NonNull DialpadKeyBinding imgNum2,
      @NonNull DialpadKeyBinding imgNum3, @NonNull DialpadKeyBinding imgNum4,
      @NonNull DialpadKeyBinding imgNum5, @NonNull DialpadKeyBinding imgNum6,
      @NonNull DialpadKeyBinding imgNum7, @NonNull DialpadKeyBinding imgNum8,
      @NonNull DialpadKeyBinding imgNum9, @NonNull DialpadKeyPoundBinding imgNumHash,
      @NonNull DialpadKeyStarBinding imgNumStar, @NonNull LinearLayout keyboardView,
      @NonNull LinearLayout numbers, @NonNull RelativeLayout rlKey, @NonNull LinearLayout row1,
      @NonNull LinearLayout row2, @NonNull LinearLayout row3, @NonNull LinearLayout row4,
      @NonNull TextView txtKeypadDial) {
    this.rootView = rootView;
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
    this.keyboardView = keyboardView;
    this.numbers = numbers;
    this.rlKey = rlKey;
    this.row1 = row1;
    this.row2 = row2;
    this.row3 = row3;
    this.row4 = row4;
    this.txtKeypadDial = txtKeypadDial;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a parent
   * until the caller adds it somewhere.
   */
  @NonNull
  public static KeyboardCallNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyboardCallNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from the parent's type, while attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.keyboard_call_new, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws only after the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static KeyboardCallNewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out and is reported by its resource ID.
    int id;
    // A failed lookup jumps out of this labeled block with id still holding the ID that failed.
    // For example, if imgNum0 through imgNum4 exist but imgNum5 does not, id is R.id.imgNum5 when
    // the block exits, and only that name is reported.
    missingId: {
      id = R.id.imgNum0;
      // findChildViewById searches the children below rootView, not rootView itself.
      View imgNum0 = ViewBindings.findChildViewById(rootView, id);
      if (imgNum0 == null) {
        break missingId;
      }
      // The key's binding is made at once, so if DialpadKeyBinding.bind throws, the exception
      // leaves this method before any later ID is checked.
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
      DialpadKeyStarBinding binding_imgNumStar = DialpadKeyStarBinding.bind(imgNumStar);

      // Needs no lookup or null check because rootView is the argument itself; the cast fails if
      // the root is not a LinearLayout.
      LinearLayout keyboardView = (LinearLayout) rootView;

      id = R.id.numbers;
      LinearLayout numbers = ViewBindings.findChildViewById(rootView, id);
      if (numbers == null) {
        break missingId;
      }

      id = R.id.rlKey;
      RelativeLayout rlKey = ViewBindings.findChildViewById(rootView, id);
      if (rlKey == null) {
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

      id = R.id.txtKeypadDial;
      TextView txtKeypadDial = ViewBindings.findChildViewById(rootView, id);
      if (txtKeypadDial == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded, so every constructor argument is
      // non-null.
      return new KeyboardCallNewBinding((LinearLayout) rootView, binding_imgNum0, binding_imgNum1,
          binding_imgNum2, binding_imgNum3, binding_imgNum4, binding_imgNum5, binding_imgNum6,
          binding_imgNum7, binding_imgNum8, binding_imgNum9, binding_imgNumHash, binding_imgNumStar,
          keyboardView, numbers, rlKey, row1, row2, row3, row4, txtKeypadDial);
    }
    // id holds the first missing view in lookup order, and getResourceName turns it into a
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
