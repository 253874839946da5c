/*
 * View binding for a footer layout whose FrameLayout root has no children referenced by id. It
 * only provides inflate, which creates the view and can attach it, and bind, which wraps the root.
 */
package com.renmero.mobile.android.feature.shoppinglists.databinding;

import android.widget.FrameLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.renmero.mobile.android.feature.shoppinglists.R;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ShoppingListsTaxesFooterBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ShoppingListsTaxesFooterBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * The root is added to the parent only when attachToParent is true, which then requires a
   * non-null parent.
   */
  @NonNull
  public static ShoppingListsTaxesFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shopping_lists_taxes_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No child lookups take place, so the only way bind can fail is the cast, which throws
   * ClassCastException if the view is not a FrameLayout.
   */
  @NonNull
  public static ShoppingListsTaxesFooterBinding bind(@NonNull View rootView) {
    return new ShoppingListsTaxesFooterBinding((FrameLayout) rootView);
  }
}
