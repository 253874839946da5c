/*
 * Wraps a selectable item whose FrameLayout root holds a radio button, and exposes both.
 */
package com.renmero.mobile.android.core.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CustomSelectableItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RadioButton radioButton;

  public CustomSelectableItemBinding(@NonNull FrameLayout rootView,
      @NonNull RadioButton radioButton) {
    this.rootView = rootView;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSelectableItemBinding bind(@NonNull View rootView) {
    // Unlike the ViewBindings lookups elsewhere, View.findViewById also checks rootView itself,
    // not only its descendants.
    RadioButton radioButton = rootView.findViewById(com.renmero.mobile.android.core.ui.R.id.radioButton);
    if (radioButton == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.renmero.mobile.android.core.ui.R.id.radioButton)));
    }
    // A root that is not a FrameLayout fails here with ClassCastException, after the radio button
    // check has passed.
    return new CustomSelectableItemBinding((FrameLayout) rootView, radioButton);
  }
}
