/*
 * Binds the shopping list detail header: a LinearLayout root with an add-all MaterialButton, a
 * more ImageButton and a savings label and price. inflate creates the layout and then calls bind.
 * The constructor is private, so bind is the only place the four views are looked up. It checks
 * them in a fixed order and throws on the first one missing, so a returned binding never holds a
 * null view.
 */
package com.renmero.mobile.android.feature.shoppinglists.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renmero.mobile.android.feature.shoppinglists.R;

/**
 * View binding for the shopping_list_detail_header layout.
 */
public final class ShoppingListDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton addAllButton;

  @NonNull
  public final ImageButton moreButton;

  @NonNull
  public final TextView savingsLabel;

  @NonNull
  public final TextView savingsPrice;

  private ShoppingListDetailHeaderBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton addAllButton, @NonNull ImageButton moreButton, @NonNull TextView savingsLabel, @NonNull TextView savingsPrice) {
    this.rootView = rootView;
    this.addAllButton = addAllButton;
    this.moreButton = moreButton;
    this.savingsLabel = savingsLabel;
    this.savingsPrice = savingsPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * parent only supplies layout params to the inflated view, and it is added by hand when
   * attachToParent is true, in which case parent must not be null.
   */
  @NonNull
  public static ShoppingListDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shopping_list_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShoppingListDetailHeaderBinding bind(@NonNull View rootView) {
    // Lookups search the descendants of rootView only, and each one is checked before the next
    // begins.
    MaterialButton addAllButton = ViewBindings.findChildViewById(rootView, R.id.addAllButton);
    if (addAllButton == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.addAllButton)));
    }
    // The layout ID is more_button, in snake case unlike the field name moreButton, so renaming
    // the ID in the layout must also change this lookup and its message.
    ImageButton moreButton = ViewBindings.findChildViewById(rootView, R.id.more_button);
    if (moreButton == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.more_button)));
    }
    TextView savingsLabel = ViewBindings.findChildViewById(rootView, R.id.savingsLabel);
    if (savingsLabel == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.savingsLabel)));
    }
    TextView savingsPrice = ViewBindings.findChildViewById(rootView, R.id.savingsPrice);
    if (savingsPrice == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.savingsPrice)));
    }
    // The cast throws ClassCastException if the header's root is not a LinearLayout.
    return new ShoppingListDetailHeaderBinding((LinearLayout) rootView, addAllButton, moreButton, savingsLabel, savingsPrice);
  }
}
