/*
 * Dagger factory for StandardSlotSubTypeMapper, whose constructor takes no arguments, so get()
 * needs no dependencies from the component to produce one.
 */
package com.renmero.mobile.android.feature.slot.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class StandardSlotSubTypeMapper_Factory implements Factory<StandardSlotSubTypeMapper> {
  @Override
  public final StandardSlotSubTypeMapper get() {
    // Nothing is cached here, so each get() call returns a distinct mapper instance.
    return new StandardSlotSubTypeMapper();
  }

  public static final class InstanceHolder {
  }
}
