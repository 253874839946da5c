/*
 * Dagger Factory for ChangeFrequencyUiStateMapper: each get() call returns a new mapper from the
 * no-argument constructor, so no instance or state is shared between callers.
 */
package com.renmero.mobile.android.feature.regulars.changefrequency.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ChangeFrequencyUiStateMapper_Factory implements Factory<ChangeFrequencyUiStateMapper> {
  public static final class InstanceHolder {
  }

  @Override
  public final ChangeFrequencyUiStateMapper get() {
    return new ChangeFrequencyUiStateMapper();
  }
}
