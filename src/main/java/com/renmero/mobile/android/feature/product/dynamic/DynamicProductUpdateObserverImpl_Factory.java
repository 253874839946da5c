/*
 * Dagger-generated factory registered for DynamicProductUpdateObserverImpl, with empty scope and
 * qualifier metadata; get() is where Dagger asks for the observer.
 */
package com.renmero.mobile.android.feature.product.dynamic;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DynamicProductUpdateObserverImpl_Factory implements Factory<DynamicProductUpdateObserverImpl> {
  @Override
  public DynamicProductUpdateObserverImpl get() {
    throw null;
  }
}
