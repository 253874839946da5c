/*
 * Dagger Factory that yields a constant Boolean for the key module of RecipeCollectionsViewModel.
 */
package com.renmero.mobile.android.feature.recipes.ui.allcollections;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RecipeCollectionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    // Returns the shared Boolean.TRUE constant, so every call gives the same object and value.
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
