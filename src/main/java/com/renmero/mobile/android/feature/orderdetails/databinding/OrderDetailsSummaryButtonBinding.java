package com.renmero.mobile.android.feature.orderdetails.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renmero.mobile.android.core.ui.salt.button.SaltButtonView;

/**
 * View binding for the summary button layout; it exposes the SaltButtonView as a public field.
 */
public final class OrderDetailsSummaryButtonBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final SaltButtonView saltButton;

  public OrderDetailsSummaryButtonBinding(ConstraintLayout rootView,
      SaltButtonView saltButton) {
    this.rootView = rootView;
    this.saltButton = saltButton;
  }

  /**
   * Returns the same ConstraintLayout passed to the constructor.
   */
  @Override
  public View getRoot() {
    return rootView;
  }

}
