/*
 * Holds typed references to the views of the fragment_shopping_lists layout: a LinearLayout root
 * that contains an Epoxy recycler, an empty-state view and a progress bar. inflate creates the
 * layout and then calls bind. bind looks up each child by ID and throws if one is absent, so a
 * binding it returns always holds all three views. The constructor is public, so callers can also
 * build a binding from views they already have.
 */
package com.renmero.mobile.android.feature.shoppinglists.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.morrisons.atm.mobile.android.R;
import com.renmero.mobile.android.common.ui.widget.EmptyStateView;

/**
 * Binding for the shopping lists tab (fragment_shopping_lists).
 */
public final class FragmentShoppingListsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final EmptyStateView emptyStateView;

  @NonNull
  public final ProgressBar progressBar;

  public FragmentShoppingListsBinding(@NonNull LinearLayout rootView, @NonNull EpoxyRecyclerView recyclerView,
      @NonNull EmptyStateView emptyStateView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.emptyStateView = emptyStateView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoppingListsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false, so parent only supplies the layout params,
    // and it is added by hand afterwards so bind gets the inflated root. When attachToParent is
    // true, parent must not be null or addView fails.
    View root = inflater.inflate(R.layout.fragment_shopping_lists, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoppingListsBinding bind(@NonNull View rootView) {
    // findViewById searches rootView and every descendant. The three lookups run in order, and the
    // first missing view throws.
    EpoxyRecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
    if (recyclerView == null) {
      // The message gives the missing ID as a resource name in the package:id/name form.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.recyclerView)));
    }
    EmptyStateView emptyStateView = rootView.findViewById(R.id.emptyStateView);
    if (emptyStateView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.emptyStateView)));
    }
    ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
    if (progressBar == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.progressBar)));
    }
    // The cast throws ClassCastException if the layout's root is not a LinearLayout.
    return new FragmentShoppingListsBinding((LinearLayout) rootView, recyclerView, emptyStateView, progressBar);
  }
}
