/*
 * Declares the Dagger Factory that Dagger calls to obtain OrderEditRepositoryImpl; its metadata
 * annotations record no scope and no qualifier for that binding.
 */
package com.renmero.mobile.android.feature.order.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderEditRepositoryImpl_Factory implements Factory<OrderEditRepositoryImpl> {
  @Override
  public OrderEditRepositoryImpl get() {
    throw null;
  }
}
