/*
 * Supplies SingleErrorFactory instances to Dagger through the Factory interface by calling its
 * no-argument constructor.
 */
package com.renmero.mobile.android.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class SingleErrorFactory_Factory implements Factory<SingleErrorFactory> {
  @Override
  public final SingleErrorFactory get() {
    // Nothing is cached here, so every get() call yields a distinct SingleErrorFactory.
    return new SingleErrorFactory();
  }

  public static final class InstanceHolder {
  }
}
