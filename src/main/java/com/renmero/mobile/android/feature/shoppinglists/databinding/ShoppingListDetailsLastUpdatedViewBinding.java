/*
 * View binding for a layout whose ConstraintLayout root contains a single TextView for the
 * last-updated text. inflate builds the layout from its resource, attaches it only when asked to,
 * and then passes the root to bind. bind looks up the text view by its R.id constant and throws a
 * NullPointerException with the resource name if that view is missing.
 */
package com.renmero.mobile.android.feature.shoppinglists.databinding;

import android.view.View;
import android.widget.TextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.renmero.mobile.android.feature.shoppinglists.R;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ShoppingListDetailsLastUpdatedViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView lastUpdatedText;

  public ShoppingListDetailsLastUpdatedViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView lastUpdatedText) {
    this.rootView = rootView;
    this.lastUpdatedText = lastUpdatedText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The inflater is called with attachToRoot false, so the parent's layout parameters still apply
   * but the view is not added yet. It is added by addView only when attachToParent is true, which
   * requires a non-null parent. Either way, bind runs on the new root.
   */
  @NonNull
  public static ShoppingListDetailsLastUpdatedViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shopping_list_details_last_updated_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShoppingListDetailsLastUpdatedViewBinding bind(@NonNull View rootView) {
    // With only one child to check, no labelled block is needed; the id constant is used directly
    // in both the lookup and the error message.
    TextView lastUpdatedText = ViewBindings.findChildViewById(rootView, R.id.lastUpdatedText);
    if (lastUpdatedText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.lastUpdatedText)));
    }
    // The cast fails with ClassCastException if the root is not a ConstraintLayout.
    return new ShoppingListDetailsLastUpdatedViewBinding((ConstraintLayout) rootView, lastUpdatedText);
  }
}
