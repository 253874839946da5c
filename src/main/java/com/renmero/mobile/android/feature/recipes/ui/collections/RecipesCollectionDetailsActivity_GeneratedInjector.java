/*
 * Entry point installed in the activity component. The context listener casts the component to
 * this type to inject a RecipesCollectionDetailsActivity.
 */
package com.renmero.mobile.android.feature.recipes.ui.collections;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point used to inject {@link RecipesCollectionDetailsActivity}.
 */
@OriginatingElement(
    topLevelClass = RecipesCollectionDetailsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RecipesCollectionDetailsActivity_GeneratedInjector {
  /**
   * Invoked by the context listener just after the activity's injected flag has been set to true.
   */
  void inject(RecipesCollectionDetailsActivity recipesCollectionDetailsActivity);
}
