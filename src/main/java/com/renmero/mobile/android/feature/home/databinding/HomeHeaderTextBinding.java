package com.renmero.mobile.android.feature.home.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding whose root is the frame layout, with the header text view held alongside it.
 */
public final class HomeHeaderTextBinding implements ViewBinding {
  public final FrameLayout rootLayout;

  public final TextView headerText;

  public HomeHeaderTextBinding(FrameLayout rootLayout, TextView headerText) {
    this.rootLayout = rootLayout;
    this.headerText = headerText;
  }

  @Override
  public View getRoot() {
    return rootLayout;
  }
}
