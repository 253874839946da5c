/*
 * Entry point installed in the fragment component; the Hilt base casts its component to this type
 * and calls inject to fill the loyalty payment sheet's members.
 */
package com.renmero.mobile.android.feature.loyaltypayment.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(value={FragmentComponent.class})
@OriginatingElement(topLevelClass=LoyaltyPaymentBottomSheetFragment.class)
public interface LoyaltyPaymentBottomSheetFragment_GeneratedInjector {
  void inject(LoyaltyPaymentBottomSheetFragment loyaltyPaymentBottomSheetFragment);
}
