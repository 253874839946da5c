/*
 * Factory for the Boolean key bound through KeyModule of RecipesHomePageViewModel_HiltModules.
 */
package com.renmero.mobile.android.feature.recipes.ui.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class RecipesHomePageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Every call returns the shared Boolean.TRUE instance, so the provided value never varies.
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
