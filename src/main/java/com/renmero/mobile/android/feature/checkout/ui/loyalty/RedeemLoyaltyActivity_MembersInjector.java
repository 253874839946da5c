/*
 * Members injector for RedeemLoyaltyActivity that holds no providers; injectMembers assigns
 * nothing, so injection leaves the instance unchanged.
 */
package com.renmero.mobile.android.feature.checkout.ui.loyalty;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RedeemLoyaltyActivity_MembersInjector implements MembersInjector<RedeemLoyaltyActivity> {
  @Override
  public void injectMembers(RedeemLoyaltyActivity instance) {
  }
}
