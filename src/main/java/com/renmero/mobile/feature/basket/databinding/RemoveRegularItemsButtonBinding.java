/*
 * Binds a layout made of a single SaltButtonView, either by inflating remove_regular_items_button
 * or by wrapping an existing root; that one view serves as both rootView and button.
 */
package com.renmero.mobile.feature.basket.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.renmero.mobile.feature.basket.R;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.renmero.mobile.android.core.ui.salt.button.SaltButtonView;

public final class RemoveRegularItemsButtonBinding implements ViewBinding {
  @NonNull
  public final SaltButtonView rootView;

  @NonNull
  public final SaltButtonView button;

  public RemoveRegularItemsButtonBinding(@NonNull SaltButtonView rootView,
      @NonNull SaltButtonView button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoveRegularItemsButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null for inflation, but attachToParent true then fails at addView; inflating
    // unattached keeps the returned view as the layout's root.
    View root = inflater.inflate(R.layout.remove_regular_items_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoveRegularItemsButtonBinding bind(@NonNull View rootView) {
    // No lookup happens: the only check is the cast, which throws ClassCastException for any other
    // view type.
    return new RemoveRegularItemsButtonBinding((SaltButtonView) rootView, (SaltButtonView) rootView);
  }
}
