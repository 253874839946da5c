/*
 * View binding type for a product details layout, exposing its root view through getRoot().
 */
package com.renmero.mobile.android.feature.productdetails.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ProductDetailsTableCellHeaderBinding implements ViewBinding {
  @Override
  public View getRoot() {
    return null;
  }
}
