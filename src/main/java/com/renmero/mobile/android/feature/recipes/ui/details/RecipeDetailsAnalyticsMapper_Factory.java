/*
 * Factory that hands Dagger a RecipeDetailsAnalyticsMapper built with its no-argument constructor,
 * with no dependencies.
 */
package com.renmero.mobile.android.feature.recipes.ui.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class RecipeDetailsAnalyticsMapper_Factory implements Factory<RecipeDetailsAnalyticsMapper> {
  @Override
  public RecipeDetailsAnalyticsMapper get() {
    // Nothing is cached, so every get() returns a distinct mapper.
    return new RecipeDetailsAnalyticsMapper();
  }

  public static final class InstanceHolder {
  }
}
