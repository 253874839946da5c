/*
 * Implements Dagger's Factory interface for LoyaltyConverter, so Dagger-generated code can hold
 * this object as the provider it calls get on. It keeps no fields.
 */
package com.renmero.mobile.android.feature.loyalty.data.datasource.network.converter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoyaltyConverter_Factory implements Factory<LoyaltyConverter> {
  @Override
  public final LoyaltyConverter get() {
    throw null;
  }
}
