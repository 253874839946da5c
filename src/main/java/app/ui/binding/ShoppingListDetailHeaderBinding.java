/*
 * Exposes the shopping list details header's count, price, savings and total texts and its add-all
 * and more buttons as typed fields. bind takes a view inflated elsewhere, casts it to
 * LinearLayout, and fetches each child by ID straight into the constructor in declaration order.
 * No inflate method exists here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.morrisons.atm.mobile.android.R;

/**
 * The list details header: its counts and prices, the add-all and more buttons.
 */
public final class ShoppingListDetailHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView itemsLabel;

  @NonNull
  public final TextView itemsPrice;

  @NonNull
  public final TextView savingsLabel;

  @NonNull
  public final TextView savingsPrice;

  @NonNull
  public final TextView totalValue;

  @NonNull
  public final MaterialButton addAllButton;

  @NonNull
  public final ImageButton moreButton;

  private ShoppingListDetailHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView itemsLabel,
      @NonNull TextView itemsPrice, @NonNull TextView savingsLabel, @NonNull TextView savingsPrice,
      @NonNull TextView totalValue, @NonNull MaterialButton addAllButton, @NonNull ImageButton moreButton) {
    this.rootView = rootView;
    this.itemsLabel = itemsLabel;
    this.itemsPrice = itemsPrice;
    this.savingsLabel = savingsLabel;
    this.savingsPrice = savingsPrice;
    this.totalValue = totalValue;
    this.addAllButton = addAllButton;
    this.moreButton = moreButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ShoppingListDetailHeaderBinding bind(@NonNull View rootView) {
    // Arguments are positional, so the lookup order must match the constructor parameters:
    // items_label feeds itemsLabel, and more_button feeds moreButton. Swapping two TextView
    // lookups would still compile and run, putting text in the wrong view. A lookup of the wrong
    // view type fails with a ClassCastException here.
    return new ShoppingListDetailHeaderBinding((LinearLayout) rootView,
        ViewBindings.findChildViewById(rootView, R.id.items_label),
        ViewBindings.findChildViewById(rootView, R.id.items_price),
        ViewBindings.findChildViewById(rootView, R.id.savingsLabel),
        ViewBindings.findChildViewById(rootView, R.id.savingsPrice),
        ViewBindings.findChildViewById(rootView, R.id.total_value),
        ViewBindings.findChildViewById(rootView, R.id.addAllButton),
        ViewBindings.findChildViewById(rootView, R.id.more_button));
  }
}
