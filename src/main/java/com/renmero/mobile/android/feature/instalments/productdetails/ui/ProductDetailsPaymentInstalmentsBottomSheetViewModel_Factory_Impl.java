/*
 * Implements ProductDetailsPaymentInstalmentsBottomSheetViewModel.Factory, whose create method
 * takes the FinancingPlans to show and returns the bottom sheet's ViewModel.
 */
package com.renmero.mobile.android.feature.instalments.productdetails.ui;

import com.renmero.mobile.android.core.common.domain.model.instalments.FinancingPlans;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class ProductDetailsPaymentInstalmentsBottomSheetViewModel_Factory_Impl implements ProductDetailsPaymentInstalmentsBottomSheetViewModel.Factory {
  @Override
  public final ProductDetailsPaymentInstalmentsBottomSheetViewModel create(FinancingPlans plans) {
    throw null;
  }
}
