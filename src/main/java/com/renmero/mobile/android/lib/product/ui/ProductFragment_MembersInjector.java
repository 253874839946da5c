/*
 * Dagger MembersInjector for ProductFragment, generic over a view model that must both extend
 * AutoClearViewModel and implement ProductImpressionReporter, matching each ProductFragment
 * parameterisation.
 */
package com.renmero.mobile.android.lib.product.ui;

import com.renmero.mobile.android.core.util.archcomponents.AutoClearViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ProductFragment_MembersInjector<VM extends AutoClearViewModel & ProductImpressionReporter> implements MembersInjector<ProductFragment<VM>> {
  @Override
  public void injectMembers(ProductFragment<VM> instance) {
  }
}
