/*
 * Implements Dagger's Factory for RecipeCollectionMapper through its no-argument constructor, with
 * no injected dependencies involved.
 */
package com.renmero.mobile.android.feature.recipes.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecipeCollectionMapper_Factory implements Factory<RecipeCollectionMapper> {
  @Override
  public RecipeCollectionMapper get() {
    // Each call builds a separate mapper, and this factory caches nothing between calls.
    return new RecipeCollectionMapper();
  }

  public static final class InstanceHolder {
  }
}
