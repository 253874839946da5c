/*
 * Implements Dagger's Factory interface for UuidProviderImpl; each get() call builds a new
 * instance through the no-argument constructor, so callers of this factory never share one object.
 */
package com.renmero.mobile.android.core.util.uuid;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UuidProviderImpl_Factory implements Factory<UuidProviderImpl> {
  @Override
  public UuidProviderImpl get() {
    return new UuidProviderImpl();
  }

  public static final class InstanceHolder {
  }
}
