/*
 * Implements Dagger's Factory contract for LoyaltyPaymentBottomSheetViewModel, so the component
 * can call get() to obtain it; the factory declares no fields or dependencies.
 */
package com.renmero.mobile.android.feature.loyaltypayment.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoyaltyPaymentBottomSheetViewModel_Factory implements Factory<LoyaltyPaymentBottomSheetViewModel> {
  @Override
  public final LoyaltyPaymentBottomSheetViewModel get() {
    throw null;
  }
}
