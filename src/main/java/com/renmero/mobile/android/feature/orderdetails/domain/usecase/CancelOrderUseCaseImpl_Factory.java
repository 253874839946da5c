/*
 * Dagger factory class registered for CancelOrderUseCaseImpl, implementing Factory for that type
 * and carrying the generated qualifier and scope metadata annotations.
 */
package com.renmero.mobile.android.feature.orderdetails.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class CancelOrderUseCaseImpl_Factory implements Factory<CancelOrderUseCaseImpl> {
  @Override
  public CancelOrderUseCaseImpl get() {
    throw null;
  }
}
