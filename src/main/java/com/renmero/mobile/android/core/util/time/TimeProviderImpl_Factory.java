/*
 * Implements Dagger's Factory interface for TimeProviderImpl; each get() call builds a new
 * instance through the no-argument constructor, so callers of this factory never share one object.
 */
package com.renmero.mobile.android.core.util.time;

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
public final class TimeProviderImpl_Factory implements Factory<TimeProviderImpl> {
  @Override
  public TimeProviderImpl get() {
    return new TimeProviderImpl();
  }

  public static final class InstanceHolder {
  }
}
