/*
 * Dagger-generated factory registered for UnavailableItemDtoMapperImpl, with empty scope and
 * qualifier metadata; get() is where Dagger asks for this mapper.
 */
package com.renmero.mobile.android.feature.productdetails.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UnavailableItemDtoMapperImpl_Factory implements Factory<UnavailableItemDtoMapperImpl> {
  @Override
  public UnavailableItemDtoMapperImpl get() {
    throw null;
  }
}
