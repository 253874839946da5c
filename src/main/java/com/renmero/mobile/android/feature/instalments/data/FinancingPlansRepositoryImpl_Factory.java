/*
 * Dagger Factory for FinancingPlansRepositoryImpl; get is the method Dagger calls to supply the
 * repository to its dependents.
 */
package com.renmero.mobile.android.feature.instalments.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FinancingPlansRepositoryImpl_Factory implements Factory<FinancingPlansRepositoryImpl> {
  @Override
  public FinancingPlansRepositoryImpl get() {
    throw null;
  }
}
