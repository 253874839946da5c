/*
 * View binding that holds no views, and whose getRoot always returns null, so it supplies no root.
 */
package com.renmero.mobile.android.feature.home.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class HomeAgeRestrictionBannerBinding implements ViewBinding {
  public HomeAgeRestrictionBannerBinding() {
  }

  @Override
  public View getRoot() {
    return null;
  }
}
