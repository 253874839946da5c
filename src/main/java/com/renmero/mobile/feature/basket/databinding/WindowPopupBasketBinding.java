/*
 * Implements ViewBinding with no fields and no bind or inflate factory, exposing only getRoot.
 */
package com.renmero.mobile.feature.basket.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class WindowPopupBasketBinding implements ViewBinding {
  @Override
  public final View getRoot() {
    return null;
  }
}
