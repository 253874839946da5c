package com.renmero.mobile.android.core.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SaltDividerBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View line;

  /**
   * The constructor does not check that line sits inside rootView. Callers must pass a matching
   * pair.
   */
  public SaltDividerBinding(@NonNull View rootView, @NonNull View line) {
    this.rootView = rootView;
    this.line = line;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
