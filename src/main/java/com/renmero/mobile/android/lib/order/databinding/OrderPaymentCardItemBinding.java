/*
 * View binding for the order_payment_card_item layout, exposing its ConstraintLayout root and a
 * required image view. inflate creates the layout detached, adds it to the parent when asked, and
 * passes the root to bind. bind requires the image child and throws a NullPointerException naming
 * the missing resource if it is not found.
 */
package com.renmero.mobile.android.lib.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renmero.mobile.android.lib.order.R;

public final class OrderPaymentCardItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView image;

  public OrderPaymentCardItemBinding(ConstraintLayout rootView, LoyaltyPaymentSectionBinding loyaltyPaymentSection,
      ImageView image, TextView text) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static OrderPaymentCardItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_payment_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OrderPaymentCardItemBinding bind(View rootView) {
    int id = R.id.image;
    // findChildViewById searches the root's children and their descendants by id and returns null
    // when none matches, which leads to the exception below.
    ImageView image = ViewBindings.findChildViewById(rootView, id);
    if (image == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new OrderPaymentCardItemBinding((ConstraintLayout) rootView, null, image, null);
  }
}
