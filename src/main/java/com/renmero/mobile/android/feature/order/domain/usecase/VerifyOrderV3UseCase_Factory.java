/*
 * Declares the Dagger Factory for VerifyOrderV3UseCase, the provider Dagger calls when that use
 * case is injected; its metadata annotations carry no scope or qualifier.
 */
package com.renmero.mobile.android.feature.order.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VerifyOrderV3UseCase_Factory implements Factory<VerifyOrderV3UseCase> {
  @Override
  public VerifyOrderV3UseCase get() {
    throw null;
  }
}
