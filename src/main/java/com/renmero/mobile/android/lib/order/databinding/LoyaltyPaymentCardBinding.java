package com.renmero.mobile.android.lib.order.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for a card layout whose root is a LinearLayout, exposing its label TextView.
 */
public final class LoyaltyPaymentCardBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView label;

  public LoyaltyPaymentCardBinding(LinearLayout rootView, TextView label) {
    this.rootView = rootView;
    this.label = label;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
