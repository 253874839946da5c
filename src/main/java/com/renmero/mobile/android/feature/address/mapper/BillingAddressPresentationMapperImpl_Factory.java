/*
 * Registers BillingAddressPresentationMapperImpl with Dagger as a Factory binding, annotated with
 * Dagger's scope and qualifier metadata, with get() as the provision method Dagger calls.
 */
package com.renmero.mobile.android.feature.address.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class BillingAddressPresentationMapperImpl_Factory implements Factory<BillingAddressPresentationMapperImpl> {
  @Override
  public BillingAddressPresentationMapperImpl get() {
    throw null;
  }
}
