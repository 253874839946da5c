/*
 * View binding over two AlertBanner views handed in by the caller; getRoot reports the first
 * banner as the root, so the second is reached only through its field.
 */
package com.renmero.mobile.android.feature.home.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.renmero.mobile.android.core.ui.salt.legacy.AlertBanner;

public final class HomeFailedPaymentsBannerBinding implements ViewBinding {
  public final AlertBanner firstBanner;

  public final AlertBanner secondBanner;

  public HomeFailedPaymentsBannerBinding(AlertBanner firstBanner, AlertBanner secondBanner) {
    this.firstBanner = firstBanner;
    this.secondBanner = secondBanner;
  }

  @Override
  public View getRoot() {
    return firstBanner;
  }
}
