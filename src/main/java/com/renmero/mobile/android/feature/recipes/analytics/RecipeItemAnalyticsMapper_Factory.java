/*
 * Implements Dagger's Factory for RecipeItemAnalyticsMapper through its no-argument constructor,
 * so building it depends on no other binding.
 */
package com.renmero.mobile.android.feature.recipes.analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecipeItemAnalyticsMapper_Factory implements Factory<RecipeItemAnalyticsMapper> {
  @Override
  public RecipeItemAnalyticsMapper get() {
    // Every call produces a fresh mapper, and this factory holds no reference to the instances it
    // creates.
    return new RecipeItemAnalyticsMapper();
  }

  public static final class InstanceHolder {
  }
}
