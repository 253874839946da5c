/*
 * Dagger Factory binding from AppModule that supplies ReferenceFactory<OrderReference> by reading
 * the static CREATOR field of OrderReference instead of constructing anything; the value passes
 * through Preconditions.c before get() returns it.
 */
package com.renmero.mobile.android.injection;

import com.renmero.mobile.android.core.common.reference.OrderReference;
import com.renmero.mobile.android.core.common.reference.ReferenceFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_OrderReferenceFactoryFactory implements Factory<ReferenceFactory<OrderReference>> {
  @Override
  public ReferenceFactory<OrderReference> get() {
    // CREATOR must be assignable to ReferenceFactory<OrderReference> for this binding to compile.
    ReferenceFactory<OrderReference> factory = OrderReference.CREATOR;
    Preconditions.c(factory);
    return factory;
  }

  public static final class InstanceHolder {}
}
