package com.renmero.mobile.android.core.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The root is a plain View, so any layout type fits. Only the reference text view is typed.
 */
public final class OrderRefCardBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView referenceText;

  public OrderRefCardBinding(@NonNull View rootView, @NonNull TextView referenceText) {
    this.rootView = rootView;
    this.referenceText = referenceText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
