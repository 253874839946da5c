/*
 * Binds the shop in shop layout's root LinearLayout, its Epoxy list and its empty-state view; bind
 * checks that both children exist before it builds the binding.
 */
package com.renmero.mobile.android.feature.shopinshop.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.renmero.mobile.android.common.ui.widget.EmptyStateView;
import com.renmero.mobile.android.feature.shopinshop.R;

/**
 * The shop in shop screen's views: its list and the view its impressions are measured against.
 */
public final class FragmentShopInShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EpoxyRecyclerView shopInShopRecyclerView;

  @NonNull
  public final EmptyStateView emptyView;

  private FragmentShopInShopBinding(@NonNull LinearLayout rootView, @NonNull EpoxyRecyclerView shopInShopRecyclerView, @NonNull EmptyStateView emptyView) {
    this.rootView = rootView;
    this.shopInShopRecyclerView = shopInShopRecyclerView;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopInShopBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the first one missing; with the
    // list present and emptyView absent, the message names emptyView.
    int id = R.id.shopInShopRecyclerView;
    EpoxyRecyclerView shopInShopRecyclerView = rootView.findViewById(id);
    if (shopInShopRecyclerView != null) {
      id = R.id.emptyView;
      EmptyStateView emptyView = rootView.findViewById(id);
      if (emptyView != null) {
        // The root cast fails if the layout's root is not a LinearLayout.
        return new FragmentShopInShopBinding((LinearLayout) rootView, shopInShopRecyclerView, emptyView);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
