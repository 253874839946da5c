/*
 * Wraps a layout whose root view is itself an AlertBanner; bind performs no child lookup and
 * stores that one view as both rootView and alertBanner.
 */
package com.renmero.mobile.feature.basket.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.renmero.mobile.android.core.ui.salt.legacy.AlertBanner;

public final class FailedPaymentsAlertBannerItemBinding implements ViewBinding {
  @NonNull
  public final AlertBanner rootView;

  @NonNull
  public final AlertBanner alertBanner;

  public FailedPaymentsAlertBannerItemBinding(@NonNull AlertBanner rootView, @NonNull AlertBanner alertBanner) {
    this.rootView = rootView;
    this.alertBanner = alertBanner;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FailedPaymentsAlertBannerItemBinding bind(@NonNull View rootView) {
    // The only failure is a ClassCastException when the given root is not an AlertBanner.
    return new FailedPaymentsAlertBannerItemBinding((AlertBanner) rootView, (AlertBanner) rootView);
  }
}
