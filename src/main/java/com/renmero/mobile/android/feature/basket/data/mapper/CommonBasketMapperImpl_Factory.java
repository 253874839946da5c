/*
 * Dagger-generated Factory binding; the component obtains CommonBasketMapperImpl by calling get().
 */
package com.renmero.mobile.android.feature.basket.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty metadata means the binding carries no scope and no qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommonBasketMapperImpl_Factory implements Factory<CommonBasketMapperImpl> {
  @Override
  public CommonBasketMapperImpl get() {
    throw null;
  }
}
