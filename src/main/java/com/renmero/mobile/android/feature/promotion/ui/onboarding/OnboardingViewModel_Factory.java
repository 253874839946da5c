/*
 * Dagger Factory implementation registered for OnboardingViewModel, carrying empty qualifier and
 * scope metadata and holding no fields, constructor dependencies or cached instance.
 */
package com.renmero.mobile.android.feature.promotion.ui.onboarding;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OnboardingViewModel_Factory implements Factory<OnboardingViewModel> {
  @Override
  public final OnboardingViewModel get() {
    throw null;
  }
}
