/*
 * Binds the dialpad layout: a RelativeLayout root holding the number display, backspace, call
 * buttons, a RecyclerView, four key rows and twelve key containers. bind walks the children in a
 * fixed order and hands each key container to its own sub-binding. The result therefore nests
 * DialpadKeyBinding, DialpadKeyPoundBinding and DialpadKeyStarBinding instances. The first absent
 * id stops the walk and is reported in a NullPointerException, so a returned DialpadBinding has
 * every field set.
 */
package com.torteren.thephone.call.dialer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.thephone.call.dialer.R;

public final class DialpadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backspace;

  @NonNull
  public final LinearLayout bottom1;

  /**
   * callSim1, callSim2 and callSingleSim must all exist in the layout for bind to succeed; which
   * of them is shown is not decided here.
   */
  @NonNull
  public final ImageButton callSim1;

  @NonNull
  public final ImageButton callSim2;

  @NonNull
  public final ImageView callSingleSim;

  @NonNull
  public final View centerLine;

  @NonNull
  public final TextView fakeNumber;

  @NonNull
  public final TextView inputNumber;

  /**
   * Key fields hold sub-bindings rather than raw views. The ten digit keys share
   * DialpadKeyBinding, while pound and star each have their own binding type.
   */
  @NonNull
  public final DialpadKeyBinding keyEight;

  @NonNull
  public final DialpadKeyBinding keyFive;

  @NonNull
  public final DialpadKeyBinding keyFour;

  @NonNull
  public final DialpadKeyBinding keyNine;

  @NonNull
  public final DialpadKeyBinding keyOne;

  @NonNull
  public final DialpadKeyPoundBinding keyPound;

  @NonNull
  public final DialpadKeyBinding keySeven;

  @NonNull
  public final DialpadKeyBinding keySix;

  @NonNull
  public final DialpadKeyStarBinding keyStar;

  @NonNull
  public final DialpadKeyBinding keyThree;

  @NonNull
  public final DialpadKeyBinding keyTwo;

  @NonNull
  public final DialpadKeyBinding keyZero;

  /**
   * layoutMultiSim, rlKey and tvNumberMsg are looked up after all the keys, so a layout missing
   * both one of these and a key reports the key.
   */
  @NonNull
  public final RelativeLayout layoutMultiSim;

  @NonNull
  public final LinearLayout numbers;

  /**
   * Typed as RecyclerView, so the view with id rcView must be that class or a subclass. Otherwise
   * the assignment from the generic lookup fails with ClassCastException.
   */
  @NonNull
  public final RecyclerView rcView;

  @NonNull
  public final RelativeLayout rlKey;

  /**
   * row1 to row4 are checked in numeric order near the end of the walk, just before tvNumberMsg.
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
  public final TextView tvNumberMsg;

  private DialpadBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backspace,
      @NonNull LinearLayout bottom1, @NonNull ImageButton callSim1, @NonNull ImageButton callSim2,
      @NonNull ImageView callSingleSim, @NonNull View centerLine, @NonNull TextView fakeNumber,
      @NonNull TextView inputNumber, @NonNull DialpadKeyBinding keyEight,
      @NonNull DialpadKeyBinding keyFive, @NonNull DialpadKeyBinding keyFour,
      @NonNull DialpadKeyBinding keyNine, @NonNull DialpadKeyBinding keyOne,
      @NonNull DialpadKeyPoundBinding keyPound, @NonNull DialpadKeyBinding keySeven,
      @NonNull DialpadKeyBinding keySix, @NonNull DialpadKeyStarBinding keyStar,
      @NonNull DialpadKeyBinding keyThree, @NonNull DialpadKeyBinding keyTwo,
      @NonNull DialpadKeyBinding keyZero, @NonNull RelativeLayout layoutMultiSim,
      @NonNull LinearLayout numbers, @NonNull RecyclerView rcView, @NonNull RelativeLayout rlKey,
      @NonNull LinearLayout row1, @NonNull LinearLayout row2, @NonNull LinearLayout row3,
      @NonNull LinearLayout row4, @NonNull TextView tvNumberMsg) {
    this.rootView = rootView;
    this.backspace = backspace;
    this.bottom1 = bottom1;
    this.callSim1 = callSim1;
    this.callSim2 = callSim2;
    this.callSingleSim = callSingleSim;
    this.centerLine = centerLine;
    this.fakeNumber = fakeNumber;
    this.inputNumber = inputNumber;
    this.keyEight = keyEight;
    this.keyFive = keyFive;
    this.keyFour = keyFour;
    this.keyNine = keyNine;
    this.keyOne = keyOne;
    this.keyPound = keyPound;
    this.keySeven = keySeven;
    this.keySix = keySix;
    this.keyStar = keyStar;
    this.keyThree = keyThree;
    this.keyTwo = keyTwo;
    this.keyZero = keyZero;
    this.layoutMultiSim = layoutMultiSim;
    this.numbers = numbers;
    this.rcView = rcView;
    this.rlKey = rlKey;
    this.row1 = row1;
    this.row2 = row2;
    this.row3 = row3;
    this.row4 = row4;
    this.tvNumberMsg = tvNumberMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialpadBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the dialpad is built detached, and no parent's layout parameters are
    // applied to its root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialpadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so root stays the dialpad's own RelativeLayout.
    // Attachment, if requested, happens next and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialpad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere, provided it is a RelativeLayout containing every id looked
   * up below.
   */
  @NonNull
  public static DialpadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups follow field-name order, not key order. For example, key_eight is checked before
    // key_one, so with both missing the message names key_eight.
    missingId: {
      id = R.id.backspace;
      ImageView backspace = ViewBindings.findChildViewById(rootView, id);
      if (backspace == null) {
        break missingId;
      }

      id = R.id.bottom1;
      LinearLayout bottom1 = ViewBindings.findChildViewById(rootView, id);
      if (bottom1 == null) {
        break missingId;
      }

      id = R.id.call_sim_1;
      ImageButton callSim1 = ViewBindings.findChildViewById(rootView, id);
      if (callSim1 == null) {
        break missingId;
      }

      id = R.id.call_sim_2;
      ImageButton callSim2 = ViewBindings.findChildViewById(rootView, id);
      if (callSim2 == null) {
        break missingId;
      }

      id = R.id.call_single_sim;
      ImageView callSingleSim = ViewBindings.findChildViewById(rootView, id);
      if (callSingleSim == null) {
        break missingId;
      }

      id = R.id.centerLine;
      View centerLine = ViewBindings.findChildViewById(rootView, id);
      if (centerLine == null) {
        break missingId;
      }

      id = R.id.fakeNumber;
      TextView fakeNumber = ViewBindings.findChildViewById(rootView, id);
      if (fakeNumber == null) {
        break missingId;
      }

      id = R.id.input_number;
      TextView inputNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputNumber == null) {
        break missingId;
      }

      id = R.id.key_eight;
      // Only the key's container is found by id here. It is then passed to DialpadKeyBinding.bind,
      // and any exception from that call propagates out directly, bypassing this method's own
      // missing-id report.
      View keyEight = ViewBindings.findChildViewById(rootView, id);
      if (keyEight == null) {
        break missingId;
      }
      // Each container is bound right after its lookup, so an exception while binding key_eight
      // leaves key_five and all later ids unsearched.
      DialpadKeyBinding binding_keyEight = DialpadKeyBinding.bind(keyEight);

      id = R.id.key_five;
      View keyFive = ViewBindings.findChildViewById(rootView, id);
      if (keyFive == null) {
        break missingId;
      }
      DialpadKeyBinding binding_keyFive = DialpadKeyBinding.bind(keyFive);

      id = R.id.key_four;
      View keyFour = ViewBindings.findChildViewById(rootView, id);
      if (keyFour == null) {
        break missingId;
      }
      DialpadKeyBinding binding_keyFour = DialpadKeyBinding.bind(keyFour);

      id = R.id.key_nine;
      View keyNine = ViewBindings.findChildViewById(rootView, id);
      if (keyNine == null) {
        break missingId;
      }
      DialpadKeyBinding binding_keyNine = DialpadKeyBinding.bind(keyNine);

      id = R.id.key_one;
      View keyOne = ViewBindings.findChildViewById(rootView, id);
      if (keyOne == null) {
        break missingId;
      }
      DialpadKeyBinding binding_keyOne = DialpadKeyBinding.bind(keyOne);

      id = R.id.key_pound;
      View keyPound = ViewBindings.findChildViewById(rootView, id);
      if (keyPound == null) {
        break missingId;
      }
      // The pound container goes to DialpadKeyPoundBinding.bind rather than DialpadKeyBinding,
      // which is why its field type differs from the digit keys'.
      DialpadKeyPoundBinding binding_keyPound = DialpadKeyPoundBinding.bind(keyPound);

      id = R.id.key_seven;
      View keySeven = ViewBindings.findChildViewById(rootView, id);
      if (keySeven == null) {
        break missingId;
      }
      DialpadKeyBinding binding_keySeven = DialpadKeyBinding.bind(keySeven);

      id = R.id.key_six;
      View keySix = ViewBindings.findChildViewById(rootView, id);
      if (keySix == null) {
        break missingId;
      }
      DialpadKeyBinding binding_keySix = DialpadKeyBinding.bind(keySix);

      id = R.id.key_star;
      View keyStar = ViewBindings.findChildViewById(rootView, id);
      if (keyStar == null) {
        break missingId;
      }
      // Star likewise uses its own binding type, DialpadKeyStarBinding.
      DialpadKeyStarBinding binding_keyStar = DialpadKeyStarBinding.bind(keyStar);

      id = R.id.key_three;
      View keyThree = ViewBindings.findChildViewById(rootView, id);
      if (keyThree == null) {
        break missingId;
      }
      DialpadKeyBinding binding_keyThree = DialpadKeyBinding.bind(keyThree);

      id = R.id.key_two;
      View keyTwo = ViewBindings.findChildViewById(rootView, id);
      if (keyTwo == null) {
        break missingId;
      }
      DialpadKeyBinding binding_keyTwo = DialpadKeyBinding.bind(keyTwo);

      id = R.id.key_zero;
      View keyZero = ViewBindings.findChildViewById(rootView, id);
      if (keyZero == null) {
        break missingId;
      }
      DialpadKeyBinding binding_keyZero = DialpadKeyBinding.bind(keyZero);

      id = R.id.layout_multi_sim;
      RelativeLayout layoutMultiSim = ViewBindings.findChildViewById(rootView, id);
      if (layoutMultiSim == null) {
        break missingId;
      }

      id = R.id.numbers;
      LinearLayout numbers = ViewBindings.findChildViewById(rootView, id);
      if (numbers == null) {
        break missingId;
      }

      id = R.id.rcView;
      RecyclerView rcView = ViewBindings.findChildViewById(rootView, id);
      if (rcView == null) {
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

      id = R.id.tvNumberMsg;
      TextView tvNumberMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberMsg == null) {
        break missingId;
      }

      // Only the sub-bindings, not the raw key containers, reach the constructor; the cast
      // requires the root to be a RelativeLayout.
      return new DialpadBinding((RelativeLayout) rootView, backspace, bottom1, callSim1, callSim2,
          callSingleSim, centerLine, fakeNumber, inputNumber, binding_keyEight, binding_keyFive,
          binding_keyFour, binding_keyNine, binding_keyOne, binding_keyPound, binding_keySeven,
          binding_keySix, binding_keyStar, binding_keyThree, binding_keyTwo, binding_keyZero,
          layoutMultiSim, numbers, rcView, rlKey, row1, row2, row3, row4, tvNumberMsg);
    }
    // Reached by every break above; id names the first failed lookup in this method's order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
