/*
 * Dagger MembersInjector for BasketBaseFragment, generic over a view model that is both a
 * BaseBasketViewModel and a ProductImpressionReporter.
 */
package com.renmero.mobile.android.feature.basket.ui;

import com.renmero.mobile.android.feature.basket.ui.viewmodel.BaseBasketViewModel;
import com.renmero.mobile.android.lib.product.ui.ProductImpressionReporter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class BasketBaseFragment_MembersInjector<VM extends BaseBasketViewModel & ProductImpressionReporter> implements MembersInjector<BasketBaseFragment<VM>> {
  /**
   * The body is empty, so injecting through this injector sets no fields on the fragment passed
   * in.
   */
  @Override
  public void injectMembers(BasketBaseFragment<VM> instance) {
  }
}
