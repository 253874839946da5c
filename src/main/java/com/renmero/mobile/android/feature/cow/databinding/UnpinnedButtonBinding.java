package com.renmero.mobile.android.feature.cow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renmero.mobile.android.core.ui.salt.button.SaltButtonView;

/**
 * Binding for the unpinned button layout. getRoot returns the ConstraintLayout, and the
 * SaltButtonView is reached through button.
 */
public final class UnpinnedButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SaltButtonView button;

  public UnpinnedButtonBinding(@NonNull ConstraintLayout rootView, @NonNull SaltButtonView button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
