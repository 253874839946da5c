/*
 * Declares a Dagger Factory typed to RecipeToRecipeDetailsNavigator. It carries Dagger's scope,
 * qualifier and DaggerGenerated markers and suppresses unchecked, raw-type and Kotlin-internal
 * warnings.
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
public final class RecipeToRecipeDetailsNavigator_Factory implements Factory<RecipeToRecipeDetailsNavigator> {
  @Override
  public final RecipeToRecipeDetailsNavigator get() {
    throw null;
  }
}
