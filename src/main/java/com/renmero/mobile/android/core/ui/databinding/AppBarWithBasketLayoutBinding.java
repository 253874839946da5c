package com.renmero.mobile.android.core.ui.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Callers of getRoot always receive null and must check for it.
 */
public final class AppBarWithBasketLayoutBinding implements ViewBinding {
  // This binding keeps no root view.
  @Override
  public View getRoot() {
    return null;
  }
}
