/*
 * Dagger Factory type for ProductDetailsMapper; the dependency graph calls its get method whenever
 * that mapper is requested.
 */
package com.renmero.mobile.android.common.data.datasource.network.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductDetailsMapper_Factory implements Factory<ProductDetailsMapper> {
  @Override
  public final ProductDetailsMapper get() {
    throw null;
  }
}
