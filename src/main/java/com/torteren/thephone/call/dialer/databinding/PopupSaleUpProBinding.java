/*
 * Binds the popup_sale_up_pro layout: a RelativeLayout root holding two ImageViews and a nested
 * RelativeLayout. inflate builds the tree and calls bind. bind looks up the three children in
 * order and throws a NullPointerException naming the first one that is missing.
 */
package com.torteren.thephone.call.dialer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.thephone.call.dialer.R;

public final class PopupSaleUpProBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView popupSaleProIcPro;

  @NonNull
  public final ImageView popupSaleProIcSale;

  /**
   * Found by ID below the root, so it is a view separate from the one getRoot returns.
   */
  @NonNull
  public final RelativeLayout popupSaleProRoot;

  private PopupSaleUpProBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView popupSaleProIcPro, @NonNull ImageView popupSaleProIcSale,
      @NonNull RelativeLayout popupSaleProRoot) {
    this.rootView = rootView;
    this.popupSaleProIcPro = popupSaleProIcPro;
    this.popupSaleProIcSale = popupSaleProIcSale;
    this.popupSaleProRoot = popupSaleProRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSaleUpProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSaleUpProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching is left to addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.popup_sale_up_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSaleUpProBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out and is reported by its resource ID.
    int id;
    // If popup_sale_pro_ic_pro is missing, the block exits at once with id still set to it, so the
    // other two IDs are neither looked up nor reported.
    missingId: {
      id = R.id.popup_sale_pro_ic_pro;
      ImageView popupSaleProIcPro = ViewBindings.findChildViewById(rootView, id);
      if (popupSaleProIcPro == null) {
        break missingId;
      }

      id = R.id.popup_sale_pro_ic_sale;
      ImageView popupSaleProIcSale = ViewBindings.findChildViewById(rootView, id);
      if (popupSaleProIcSale == null) {
        break missingId;
      }

      id = R.id.popup_sale_pro_root;
      RelativeLayout popupSaleProRoot = ViewBindings.findChildViewById(rootView, id);
      if (popupSaleProRoot == null) {
        break missingId;
      }

      // The root cast runs only after all three children were found, so a wrong root type shows up
      // as a ClassCastException only at this point.
      return new PopupSaleUpProBinding((RelativeLayout) rootView, popupSaleProIcPro,
          popupSaleProIcSale, popupSaleProRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
