/*
 * Holds typed references to the views of the item_add_address layout, so callers can reach them
 * without repeated lookups. Both inflate overloads build the view tree and pass it to bind. bind
 * resolves each required child by id and fails fast with a NullPointerException that names the
 * first id it cannot find. A successful bind produces a holder whose fields are set once in the
 * private constructor. The root RelativeLayout is stored twice, as rootView and as
 * contactNumberHolder.
 */
package com.torteren.thephone.call.dialer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.thephone.call.dialer.R;

/**
 * Instances come only from bind, because the constructor is private, so every public field of a
 * returned binding refers to a view that was actually found.
 */
public final class ItemAddAddressBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as contactNumberHolder, because bind passes the
   * root view for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contactNumberHolder;

  @NonNull
  public final TextView contactNumberType;

  @NonNull
  public final EditText etCity;

  @NonNull
  public final EditText etProvice;

  @NonNull
  public final EditText etStreet;

  @NonNull
  public final EditText etStreet2;

  /**
   * Typed as a plain View, unlike etCity, and bound from the separate id R.id.etcity rather than
   * R.id.et_city, so the two fields point at different views.
   */
  @NonNull
  public final View etcity;

  @NonNull
  public final EditText etpostcode;

  @NonNull
  public final ImageView ivDeleteItem;

  @NonNull
  public final ImageView ivNextNumber;

  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final TextView typeItem;

  @NonNull
  public final View viewNumber;

  @NonNull
  public final View viewNumber1;

  @NonNull
  public final View viewNumber2;

  @NonNull
  public final View viewNumber3;

  @NonNull
  public final View viewNumber8;

  private ItemAddAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contactNumberHolder, @NonNull TextView contactNumberType,
      @NonNull EditText etCity, @NonNull EditText etProvice, @NonNull EditText etStreet,
      @NonNull EditText etStreet2, @NonNull View etcity, @NonNull EditText etpostcode,
      @NonNull ImageView ivDeleteItem, @NonNull ImageView ivNextNumber,
      @NonNull LinearLayout llCity, @NonNull TextView typeItem, @NonNull View viewNumber,
      @NonNull View viewNumber1, @NonNull View viewNumber2, @NonNull View viewNumber3,
      @NonNull View viewNumber8) {
    this.rootView = rootView;
    this.contactNumberHolder = contactNumberHolder;
    this.contactNumberType = contactNumberType;
    this.etCity = etCity;
    this.etProvice = etProvice;
    this.etStreet = etStreet;
    this.etStreet2 = etStreet2;
    this.etcity = etcity;
    this.etpostcode = etpostcode;
    this.ivDeleteItem = ivDeleteItem;
    this.ivNextNumber = ivNextNumber;
    this.llCity = llCity;
    this.typeItem = typeItem;
    this.viewNumber = viewNumber;
    this.viewNumber1 = viewNumber1;
    this.viewNumber2 = viewNumber2;
    this.viewNumber3 = viewNumber3;
    this.viewNumber8 = viewNumber8;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container
   * until it is added somewhere.
   */
  @NonNull
  public static ItemAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater only so it can build matching layout params. Attach is
   * always false there, so the inflated root, not the parent, comes back and is attached by hand.
   * With attachToParent true the parent must be non-null, or addView is called on null.
   */
  @NonNull
  public static ItemAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_add_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts only a view whose concrete type is RelativeLayout; the first cast throws
   * ClassCastException before any lookup. Lookups run in a fixed order and stop at the first
   * missing id, so when several views are absent only the earliest one in that order is reported.
   */
  @NonNull
  public static ItemAddAddressBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the shared error path with the id that was not found.
    int id;
    missingId: {
      // The root itself serves as contactNumberHolder, so this field needs no lookup and cannot
      // cause the missing-id error.
      RelativeLayout contactNumberHolder = (RelativeLayout) rootView;

      id = R.id.contact_number_type;
      TextView contactNumberType = ViewBindings.findChildViewById(rootView, id);
      if (contactNumberType == null) {
        break missingId;
      }

      id = R.id.et_city;
      EditText etCity = ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.etProvice;
      EditText etProvice = ViewBindings.findChildViewById(rootView, id);
      if (etProvice == null) {
        break missingId;
      }

      id = R.id.etStreet;
      EditText etStreet = ViewBindings.findChildViewById(rootView, id);
      if (etStreet == null) {
        break missingId;
      }

      id = R.id.etStreet2;
      EditText etStreet2 = ViewBindings.findChildViewById(rootView, id);
      if (etStreet2 == null) {
        break missingId;
      }

      id = R.id.etcity;
      View etcity = ViewBindings.findChildViewById(rootView, id);
      if (etcity == null) {
        break missingId;
      }

      id = R.id.etpostcode;
      EditText etpostcode = ViewBindings.findChildViewById(rootView, id);
      if (etpostcode == null) {
        break missingId;
      }

      id = R.id.iv_delete_item;
      ImageView ivDeleteItem = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteItem == null) {
        break missingId;
      }

      id = R.id.ivNextNumber;
      ImageView ivNextNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivNextNumber == null) {
        break missingId;
      }

      id = R.id.ll_city;
      LinearLayout llCity = ViewBindings.findChildViewById(rootView, id);
      if (llCity == null) {
        break missingId;
      }

      id = R.id.type_item;
      TextView typeItem = ViewBindings.findChildViewById(rootView, id);
      if (typeItem == null) {
        break missingId;
      }

      id = R.id.viewNumber;
      View viewNumber = ViewBindings.findChildViewById(rootView, id);
      if (viewNumber == null) {
        break missingId;
      }

      id = R.id.viewNumber1;
      View viewNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (viewNumber1 == null) {
        break missingId;
      }

      id = R.id.viewNumber2;
      View viewNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (viewNumber2 == null) {
        break missingId;
      }

      id = R.id.viewNumber3;
      View viewNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (viewNumber3 == null) {
        break missingId;
      }

      id = R.id.viewNumber8;
      View viewNumber8 = ViewBindings.findChildViewById(rootView, id);
      if (viewNumber8 == null) {
        break missingId;
      }

      return new ItemAddAddressBinding((RelativeLayout) rootView, contactNumberHolder,
          contactNumberType, etCity, etProvice, etStreet, etStreet2, etcity, etpostcode,
          ivDeleteItem, ivNextNumber, llCity, typeItem, viewNumber, viewNumber1, viewNumber2,
          viewNumber3, viewNumber8);
    }
    // getResourceName returns the package-qualified form "package:type/entry". For example, a
    // missing etpostcode leaves id equal to R.id.etpostcode, and the message ends in
    // id/etpostcode. The local reuses the block label's name, which Java allows because labels and
    // variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
