package com.renmero.mobile.android.core.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds only the FrameLayout root. There are no child views to look up.
 */
public final class SpacerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public SpacerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
