/*
 * Declares a Dagger Factory typed to RecipeCollectionsViewModel. It carries Dagger's scope,
 * qualifier and DaggerGenerated markers and suppresses unchecked, raw-type and Kotlin-internal
 * warnings.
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
public final class RecipeCollectionsViewModel_Factory implements Factory<RecipeCollectionsViewModel> {
  @Override
  public final RecipeCollectionsViewModel get() {
    throw null;
  }
}
