/*
 * Binds the missing-items layout, whose root holds an Epoxy recycler and a continue button, both
 * looked up in bind. There is no inflate method, so the caller inflates the layout and passes in
 * its root view.
 */
package com.renmero.mobile.android.feature.shoppinglists.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.morrisons.atm.mobile.android.R;

/**
 * View binding for the shopping lists' missing items layout: its list and its continue button.
 */
public final class FragmentShoppingListsMissingItemsBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final Button continueButton;

  public FragmentShoppingListsMissingItemsBinding(@NonNull View rootView,
      @NonNull EpoxyRecyclerView recyclerView, @NonNull Button continueButton) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.continueButton = continueButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoppingListsMissingItemsBinding bind(@NonNull View rootView) {
    EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
    Button continueButton = ViewBindings.findChildViewById(rootView, R.id.continue_button);
    // Both lookups run before the check. If both views are missing, only the recycler's ID appears
    // in the message.
    if (recyclerView == null || continueButton == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(recyclerView == null ? R.id.recyclerView : R.id.continue_button));
    }
    // The root is kept as a plain View, so no cast is made here.
    return new FragmentShoppingListsMissingItemsBinding(rootView, recyclerView, continueButton);
  }
}
