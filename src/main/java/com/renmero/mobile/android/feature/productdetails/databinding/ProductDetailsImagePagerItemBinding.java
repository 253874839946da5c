package com.renmero.mobile.android.feature.productdetails.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * View binding type for the product details image pager item layout.
 */
public final class ProductDetailsImagePagerItemBinding implements ViewBinding {
  @Override
  public View getRoot() {
    return null;
  }
}
