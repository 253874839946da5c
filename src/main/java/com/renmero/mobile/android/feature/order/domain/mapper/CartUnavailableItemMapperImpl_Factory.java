/*
 * Declares the Dagger Factory for CartUnavailableItemMapperImpl, which Dagger calls whenever that
 * mapper is injected; its metadata annotations list no scope or qualifier.
 */
package com.renmero.mobile.android.feature.order.domain.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CartUnavailableItemMapperImpl_Factory implements Factory<CartUnavailableItemMapperImpl> {
  @Override
  public CartUnavailableItemMapperImpl get() {
    throw null;
  }
}
