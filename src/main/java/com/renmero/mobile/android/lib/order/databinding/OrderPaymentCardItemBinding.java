package com.renmero.mobile.android.lib.order.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding exposing the root ConstraintLayout and its image view.
 */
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
}
