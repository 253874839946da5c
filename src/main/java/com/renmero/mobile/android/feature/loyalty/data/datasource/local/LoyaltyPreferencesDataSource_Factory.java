/*
 * Implements Dagger's Factory interface for LoyaltyPreferencesDataSource, the local loyalty data
 * source, so Dagger-generated code can hold this object as the provider it calls get on.
 */
package com.renmero.mobile.android.feature.loyalty.data.datasource.local;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoyaltyPreferencesDataSource_Factory implements Factory<LoyaltyPreferencesDataSource> {
  @Override
  public final LoyaltyPreferencesDataSource get() {
    throw null;
  }
}
