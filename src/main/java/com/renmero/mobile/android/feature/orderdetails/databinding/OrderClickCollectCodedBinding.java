package com.renmero.mobile.android.feature.orderdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the click-and-collect code layout, rooted at a ConstraintLayout.
 */
public final class OrderClickCollectCodedBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatImageView imageQrCode;

  public OrderClickCollectCodedBinding(ConstraintLayout rootView,
      AppCompatImageView imageQrCode) {
    this.rootView = rootView;
    this.imageQrCode = imageQrCode;
  }

  public static OrderClickCollectCodedBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(com.morrisons.atm.mobile.android.R.layout.order_click_collect_coded, null, false));
  }

  public static OrderClickCollectCodedBinding bind(View rootView) {
    AppCompatImageView imageQrCode = rootView.findViewById(com.morrisons.atm.mobile.android.R.id.image_qr_code);
    return new OrderClickCollectCodedBinding((ConstraintLayout) rootView, imageQrCode);
  }

  /**
   * Returns the constructor's root layout unchanged.
   */
  @Override
  public View getRoot() {
    return rootView;
  }

}
