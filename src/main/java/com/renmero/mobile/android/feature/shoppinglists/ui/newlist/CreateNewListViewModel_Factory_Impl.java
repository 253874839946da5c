/*
 * Implements the assisted CreateNewListViewModel.Factory, whose create takes an order UUID and the
 * displayed product info as per-call arguments for building a view model.
 */
package com.renmero.mobile.android.feature.shoppinglists.ui.newlist;

import com.renmero.mobile.android.core.common.domain.model.shoppinglists.DisplayedProductInfo;

import dagger.internal.DaggerGenerated;

import java.util.UUID;

@DaggerGenerated
public final class CreateNewListViewModel_Factory_Impl implements CreateNewListViewModel.Factory {
  @Override
  public final CreateNewListViewModel create(UUID orderId, DisplayedProductInfo displayedProductInfo) {
    throw null;
  }
}
