/*
 * Implements Dagger's Factory for RecipeDetailsMapper through its no-argument constructor, with no
 * injected dependencies involved.
 */
package com.renmero.mobile.android.feature.recipes.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecipeDetailsMapper_Factory implements Factory<RecipeDetailsMapper> {
  @Override
  public RecipeDetailsMapper get() {
    // Each call creates a separate mapper, and this factory keeps none of them for reuse.
    return new RecipeDetailsMapper();
  }

  public static final class InstanceHolder {
  }
}
