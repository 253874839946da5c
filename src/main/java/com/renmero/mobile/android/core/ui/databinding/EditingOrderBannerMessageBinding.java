package com.renmero.mobile.android.core.ui.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * getRoot always returns null, so callers must not attach its result.
 */
public final class EditingOrderBannerMessageBinding implements ViewBinding {
  // This binding keeps no root view.
  @Override
  public View getRoot() {
    return null;
  }
}
