/*
 * Declares the Dagger Factory for OrderDetailsToProductDetailsLauncherImpl, the provider Dagger
 * calls when that launcher is injected; its metadata annotations record no scope and no qualifier.
 */
package com.renmero.mobile.android.feature.order.navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderDetailsToProductDetailsLauncherImpl_Factory implements Factory<OrderDetailsToProductDetailsLauncherImpl> {
  @Override
  public OrderDetailsToProductDetailsLauncherImpl get() {
    throw null;
  }
}
