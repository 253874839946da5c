package com.renmero.mobile.android.core.ui.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Callers of getRoot get null every time and must not attach it.
 */
public final class ToolbarActionBasketBinding implements ViewBinding {
  // This binding keeps no root view.
  @Override
  public View getRoot() {
    return null;
  }
}
