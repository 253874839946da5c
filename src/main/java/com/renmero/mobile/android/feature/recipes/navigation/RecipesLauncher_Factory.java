/*
 * Supplies RecipesLauncher instances through a Dagger Factory whose get() needs no dependencies.
 * It carries Dagger's scope and qualifier markers.
 */
package com.renmero.mobile.android.feature.recipes.navigation;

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
public final class RecipesLauncher_Factory implements Factory<RecipesLauncher> {
  @Override
  public final RecipesLauncher get() {
    // No instance is cached, so two calls yield two distinct launchers.
    return new RecipesLauncher();
  }

  public static final class InstanceHolder {
  }
}
