/*
 * Dagger Factory of Boolean whose get() returns Boolean.TRUE every time, always the same shared
 * instance; the nested InstanceHolder is empty.
 */
package com.renmero.mobile.android.feature.recipes.ui.recipeassistant;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class RecipeAssistantViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
