/*
 * View binding for the shopping-list detail screen. Its root is kept as a plain View without a
 * cast, so any root type is accepted. The loading view and the products EpoxyRecyclerView are
 * required, and a missing one raises a NullPointerException that names its resource. The guideline
 * and the top list are looked up without checks and may be null, so their fields are marked
 * Nullable and callers must test them before use.
 */
package com.renmero.mobile.android.feature.shoppinglists.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.renmero.mobile.android.common.ui.widget.LoadingStateView;

public final class FragmentShoppingListDetailBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * Null when the bound hierarchy has no view with the guideline's id.
   */
  @Nullable
  public final Guideline guideline;

  @NonNull
  public final LoadingStateView loadingView;

  @NonNull
  public final EpoxyRecyclerView productsList;

  /**
   * Null when the bound hierarchy has no view with the top list's id. Callers must check it before
   * attaching adapters or models.
   */
  @Nullable
  public final EpoxyRecyclerView topList;

  public FragmentShoppingListDetailBinding(@NonNull View rootView, @Nullable Guideline guideline,
      @NonNull LoadingStateView loadingView, @NonNull EpoxyRecyclerView productsList,
      @Nullable EpoxyRecyclerView topList) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.loadingView = loadingView;
    this.productsList = productsList;
    this.topList = topList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Only the required lookups sit inside the labelled block, so only they can lead to the throw.
   * The optional ones pass their ids directly and never change id. For example, a root without the
   * top list still returns a binding whose topList is null.
   */
  @NonNull
  public static FragmentShoppingListDetailBinding bind(@NonNull View rootView) {
    // The guideline and the top list are optional, so they are not checked
    Guideline guideline = ViewBindings.findChildViewById(rootView, 2131296606);
    int id;
    missingId: {
      id = 2131297387;
      LoadingStateView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = 2131297430;
      EpoxyRecyclerView productsList = ViewBindings.findChildViewById(rootView, id);
      if (productsList == null) {
        break missingId;
      }

      EpoxyRecyclerView topList = ViewBindings.findChildViewById(rootView, 2131297431);

      return new FragmentShoppingListDetailBinding(rootView, guideline, loadingView, productsList,
          topList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
