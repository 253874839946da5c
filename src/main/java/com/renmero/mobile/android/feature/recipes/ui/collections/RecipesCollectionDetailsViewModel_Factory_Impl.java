/*
 * Implements RecipesCollectionDetailsViewModel.Factory, whose create method takes a
 * RecipeCollectionIdReference to build the details ViewModel. It is marked with Dagger's
 * DaggerGenerated annotation and has warnings suppressed.
 */
package com.renmero.mobile.android.feature.recipes.ui.collections;

import com.renmero.mobile.android.lib.recipes.domain.model.RecipeCollectionIdReference;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RecipesCollectionDetailsViewModel_Factory_Impl implements RecipesCollectionDetailsViewModel.Factory {
  @Override
  public final RecipesCollectionDetailsViewModel create(RecipeCollectionIdReference args) {
    throw null;
  }
}
