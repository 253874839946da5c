/*
 * Wraps an inflated layout whose root is an AlertBanner and exposes it both as the ViewBinding
 * root and as a banner container field.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.renmero.mobile.android.common.ui.widget.AlertBanner;

public final class AlertBannersBinding implements ViewBinding {
  @NonNull
  public final AlertBanner rootView;

  @NonNull
  public final AlertBanner alertBannerContainer;

  public AlertBannersBinding(@NonNull AlertBanner rootView,
      @NonNull AlertBanner alertBannerContainer) {
    // getRoot() returns rootView, while alertBannerContainer is stored separately, and callers may
    // pass the same AlertBanner for both arguments.
    this.rootView = rootView;
    this.alertBannerContainer = alertBannerContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
