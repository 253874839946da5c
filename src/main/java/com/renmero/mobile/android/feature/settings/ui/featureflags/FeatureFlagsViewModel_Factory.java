/*
 * Dagger factory for FeatureFlagsViewModel. It implements Factory, so get is the single method it
 * exposes for obtaining a FeatureFlagsViewModel.
 */
package com.renmero.mobile.android.feature.settings.ui.featureflags;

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
public final class FeatureFlagsViewModel_Factory implements Factory<FeatureFlagsViewModel> {
  @Override
  public final FeatureFlagsViewModel get() {
    throw null;
  }
}
