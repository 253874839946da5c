/*
 * Declares the Dagger Factory for CheckedOutDeliveryDetailsMapperImpl, the provider Dagger uses to
 * get that mapper; the metadata annotations record no scope and no qualifier.
 */
package com.renmero.mobile.android.feature.order.domain.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckedOutDeliveryDetailsMapperImpl_Factory implements Factory<CheckedOutDeliveryDetailsMapperImpl> {
  @Override
  public CheckedOutDeliveryDetailsMapperImpl get() {
    throw null;
  }
}
