/*
 * Implements ChangeFrequencyViewModel.Factory, whose create method takes a ProductItem, its
 * AnalyticsProductListData and a UUID and is typed to return a ChangeFrequencyViewModel for that
 * product.
 */
package com.renmero.mobile.android.feature.regulars.changefrequency.ui;

import com.renmero.mobile.android.core.common.domain.model.ProductItem;
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductListData;

import dagger.internal.DaggerGenerated;

import java.util.UUID;

@DaggerGenerated
public final class ChangeFrequencyViewModel_Factory_Impl implements ChangeFrequencyViewModel.Factory {
  @Override
  public final ChangeFrequencyViewModel create(ProductItem productItem,
      AnalyticsProductListData analyticsProductListData, UUID uniqueId) {
    // Always throws a NullPointerException.
    throw null;
  }
}
