/*
 * Binds the click-and-collect code layout, exposing its root ConstraintLayout, the QR code image
 * and the close button image; inflate builds the view tree and hands it to bind, which fills the
 * fields.
 */
package com.renmero.mobile.android.feature.orderdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class OrderClickCollectCodedBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatImageView imageQrCode;

  public final AppCompatImageView clickCollectCodeCloseButton;

  public OrderClickCollectCodedBinding(ConstraintLayout rootView,
      AppCompatImageView imageQrCode, AppCompatImageView clickCollectCodeCloseButton) {
    this.rootView = rootView;
    this.imageQrCode = imageQrCode;
    this.clickCollectCodeCloseButton = clickCollectCodeCloseButton;
  }

  public static OrderClickCollectCodedBinding inflate(LayoutInflater inflater) {
    // Inflating with no parent means the root's layout_ attributes are not resolved against any
    // container; the caller attaches the returned root itself.
    return bind(inflater.inflate(com.morrisons.atm.mobile.android.R.layout.order_click_collect_coded, null, false));
  }

  public static OrderClickCollectCodedBinding bind(View rootView) {
    // findViewById searches the whole tree including the root and returns null when the ID is
    // absent; no check follows, so these fields may be null.
    AppCompatImageView imageQrCode = rootView.findViewById(com.morrisons.atm.mobile.android.R.id.image_qr_code);
    AppCompatImageView clickCollectCodeCloseButton = rootView.findViewById(com.morrisons.atm.mobile.android.R.id.click_collect_code_close_button);
    return new OrderClickCollectCodedBinding((ConstraintLayout) rootView, imageQrCode, clickCollectCodeCloseButton);
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
