/*
 * Dagger-generated Factory binding; the component asks it for CartMapperImpl through get().
 */
package com.renmero.mobile.android.feature.basket.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope and no qualifier are recorded for this binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CartMapperImpl_Factory implements Factory<CartMapperImpl> {
  @Override
  public CartMapperImpl get() {
    throw null;
  }
}
