package com.renmero.mobile.android.feature.orderdetails.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the click-and-collect code layout, rooted at a ConstraintLayout.
 */
public final class OrderClickCollectCodedBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public OrderClickCollectCodedBinding(ConstraintLayout rootView,
      AppCompatImageView imageQrCode) {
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
