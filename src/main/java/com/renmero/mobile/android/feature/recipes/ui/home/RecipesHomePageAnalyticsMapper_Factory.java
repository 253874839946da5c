/*
 * Implements Dagger's Factory contract for RecipesHomePageAnalyticsMapper. It carries qualifier
 * and scope metadata annotations and has no fields, so get() takes no injected dependencies.
 */
package com.renmero.mobile.android.feature.recipes.ui.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class RecipesHomePageAnalyticsMapper_Factory implements Factory<RecipesHomePageAnalyticsMapper> {
  @Override
  public RecipesHomePageAnalyticsMapper get() {
    throw null;
  }
}
