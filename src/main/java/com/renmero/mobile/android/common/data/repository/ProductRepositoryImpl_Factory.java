/*
 * Dagger Factory type for ProductRepositoryImpl; the dependency graph calls its get method
 * whenever that repository is requested.
 */
package com.renmero.mobile.android.common.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductRepositoryImpl_Factory implements Factory<ProductRepositoryImpl> {
  @Override
  public final ProductRepositoryImpl get() {
    throw null;
  }
}
