/*
 * Dagger Factory declared for LoyaltyAmountFormatter, reached through the Factory interface's get
 * method.
 */
package com.renmero.mobile.android.core.common.datamodel.loyalty;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LoyaltyAmountFormatter_Factory implements Factory<LoyaltyAmountFormatter> {
  @Override
  public LoyaltyAmountFormatter get() {
    // Throwing a null reference raises NullPointerException, so get never returns a formatter.
    throw null;
  }
}
