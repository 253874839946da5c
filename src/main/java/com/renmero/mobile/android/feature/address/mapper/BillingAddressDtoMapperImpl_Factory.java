/*
 * Supplies BillingAddressDtoMapperImpl through Dagger's Factory interface, where get() needs no
 * dependencies and builds a new mapper on each call, so no instance is shared.
 */
package com.renmero.mobile.android.feature.address.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class BillingAddressDtoMapperImpl_Factory implements Factory<BillingAddressDtoMapperImpl> {
  @Override
  public BillingAddressDtoMapperImpl get() {
    return new BillingAddressDtoMapperImpl();
  }

  public static final class InstanceHolder {
  }
}
