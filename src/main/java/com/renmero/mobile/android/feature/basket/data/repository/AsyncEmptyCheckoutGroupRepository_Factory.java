/*
 * Dagger-generated Factory binding; the component requests AsyncEmptyCheckoutGroupRepository from
 * it through get().
 */
package com.renmero.mobile.android.feature.basket.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty metadata marks the binding as unscoped and unqualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AsyncEmptyCheckoutGroupRepository_Factory implements Factory<AsyncEmptyCheckoutGroupRepository> {
  @Override
  public AsyncEmptyCheckoutGroupRepository get() {
    throw null;
  }
}
