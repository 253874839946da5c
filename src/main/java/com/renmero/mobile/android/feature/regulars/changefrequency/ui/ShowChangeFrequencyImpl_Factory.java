/*
 * Dagger Factory for ShowChangeFrequencyImpl: each get() call constructs a new instance with the
 * no-argument constructor, so separate callers never receive the same object.
 */
package com.renmero.mobile.android.feature.regulars.changefrequency.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ShowChangeFrequencyImpl_Factory implements Factory<ShowChangeFrequencyImpl> {
  public static final class InstanceHolder {
  }

  @Override
  public final ShowChangeFrequencyImpl get() {
    return new ShowChangeFrequencyImpl();
  }
}
