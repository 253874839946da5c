package com.renmero.mobile.android.feature.orderdetails.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.renmero.mobile.android.core.ui.salt.button.SaltButtonView;

/**
 * View binding for the cancel-order button layout, rooted at a LinearLayout.
 */
public final class OrderDetailsCancelOrderButtonBinding implements ViewBinding {
  public final LinearLayout rootView;

  public OrderDetailsCancelOrderButtonBinding(LinearLayout rootView,
      SaltButtonView saltButton) {
    this.rootView = rootView;
  }

  /**
   * Returns the constructor's root layout unchanged.
   */
  @Override
  public View getRoot() {
    return rootView;
  }

}
