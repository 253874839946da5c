/*
 * Dagger factory that supplies ReferencePriceMapperImpl, which needs no dependencies.
 */
package com.renmero.mobile.android.feature.productdetails.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReferencePriceMapperImpl_Factory implements Factory<ReferencePriceMapperImpl> {
  @Override
  public ReferencePriceMapperImpl get() {
    // A fresh mapper is built on every call and no instance is cached here.
    return new ReferencePriceMapperImpl();
  }

  public static final class InstanceHolder {
  }
}
