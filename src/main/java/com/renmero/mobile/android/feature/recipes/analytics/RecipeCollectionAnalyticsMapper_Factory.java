/*
 * Implements Dagger's Factory for RecipeCollectionAnalyticsMapper through its no-argument
 * constructor, so no other bindings must exist to build it.
 */
package com.renmero.mobile.android.feature.recipes.analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecipeCollectionAnalyticsMapper_Factory implements Factory<RecipeCollectionAnalyticsMapper> {
  @Override
  public RecipeCollectionAnalyticsMapper get() {
    // Every call produces a fresh mapper, and this factory keeps no reference to the instances it
    // creates.
    return new RecipeCollectionAnalyticsMapper();
  }

  public static final class InstanceHolder {
  }
}
