/*
 * Hilt entry point installed in ActivityComponent; the context listener casts the generated
 * component to this interface and calls inject to populate RedeemLoyaltyActivity.
 */
package com.renmero.mobile.android.feature.checkout.ui.loyalty;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RedeemLoyaltyActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RedeemLoyaltyActivity_GeneratedInjector {
  void inject(RedeemLoyaltyActivity redeemLoyaltyActivity);
}
