package com.renmero.mobile.android.feature.orderdetails.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.renmero.mobile.android.core.ui.salt.button.SaltButtonView;

/**
 * View binding for the action buttons layout, rooted at a FrameLayout.
 */
public final class OrderDetailsActionButtonsBinding implements ViewBinding {
  public final FrameLayout rootView;

  public OrderDetailsActionButtonsBinding(FrameLayout rootView,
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
