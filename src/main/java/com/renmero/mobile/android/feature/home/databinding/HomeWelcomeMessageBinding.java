package com.renmero.mobile.android.feature.home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding whose root is itself a TextView, held separately from messageText. Both come from the
 * constructor.
 */
public final class HomeWelcomeMessageBinding implements ViewBinding {
  public final TextView rootView;

  public final TextView messageText;

  public HomeWelcomeMessageBinding(TextView rootView, TextView messageText) {
    this.rootView = rootView;
    this.messageText = messageText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
