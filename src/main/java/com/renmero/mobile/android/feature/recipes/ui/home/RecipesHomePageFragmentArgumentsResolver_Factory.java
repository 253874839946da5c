/*
 * Factory that gives Dagger a RecipesHomePageFragmentArgumentsResolver built with its no-argument
 * constructor, with no dependencies and no caching.
 */
package com.renmero.mobile.android.feature.recipes.ui.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class RecipesHomePageFragmentArgumentsResolver_Factory implements Factory<RecipesHomePageFragmentArgumentsResolver> {
  @Override
  public RecipesHomePageFragmentArgumentsResolver get() {
    // A new resolver is built on every call.
    return new RecipesHomePageFragmentArgumentsResolver();
  }

  /**
   * Nested holder class with no members; get() does not use it.
   */
  public static final class InstanceHolder {
  }
}
