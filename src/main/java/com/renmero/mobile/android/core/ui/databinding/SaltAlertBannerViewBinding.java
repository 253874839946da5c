package com.renmero.mobile.android.core.ui.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * getRoot always returns null here, so callers must handle a null root.
 */
public final class SaltAlertBannerViewBinding implements ViewBinding {
  // This binding keeps no root view.
  @Override
  public View getRoot() {
    return null;
  }
}
