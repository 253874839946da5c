/*
 * Declares a Dagger Factory typed to RecipesCollectionAnalyticsMapper. It carries Dagger's scope,
 * qualifier and DaggerGenerated markers and suppresses unchecked, raw-type and Kotlin-internal
 * warnings.
 */
package com.renmero.mobile.android.feature.recipes.ui.collections;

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
public final class RecipesCollectionAnalyticsMapper_Factory implements Factory<RecipesCollectionAnalyticsMapper> {
  @Override
  public final RecipesCollectionAnalyticsMapper get() {
    throw null;
  }
}
