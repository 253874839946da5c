/*
 * Dagger Factory through which the graph requests a StoreIdInterceptor. get supplies no
 * interceptor, so each request through it throws.
 */
package com.renmero.mobile.android.feature.storeselector.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StoreIdInterceptor_Factory implements Factory<StoreIdInterceptor> {
  @Override
  public final StoreIdInterceptor get() {
    // Always throws a NullPointerException.
    throw null;
  }
}
