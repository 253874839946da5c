/*
 * Dagger factory class registered for PlacedOrderRepositoryImpl, implementing Factory for that
 * type and marked with the generated qualifier and scope metadata annotations.
 */
package com.renmero.mobile.android.feature.orderdetails.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class PlacedOrderRepositoryImpl_Factory implements Factory<PlacedOrderRepositoryImpl> {
  @Override
  public PlacedOrderRepositoryImpl get() {
    throw null;
  }
}
