/*
 * Implements Dagger's Factory interface for LoyaltyInfoConverter, so Dagger-generated code can
 * hold this object as the provider it calls get on. It keeps no fields.
 */
package com.renmero.mobile.android.feature.loyalty.data.datasource.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoyaltyInfoConverter_Factory implements Factory<LoyaltyInfoConverter> {
  @Override
  public final LoyaltyInfoConverter get() {
    throw null;
  }
}
