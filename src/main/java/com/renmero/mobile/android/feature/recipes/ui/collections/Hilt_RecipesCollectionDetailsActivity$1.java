/*
 * Context listener that injects a RecipesCollectionDetailsActivity through its activity component.
 * It relies on the injected flag of the Hilt base class to inject members at most once per
 * activity instance.
 */
package com.renmero.mobile.android.feature.recipes.ui.collections;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_RecipesCollectionDetailsActivity$1 implements OnContextAvailableListener {
  public Hilt_RecipesCollectionDetailsActivity$1(RecipesCollectionDetailsActivity activity) {
    this.activity = activity;
  }

  /**
   * Typed as the Hilt base class so the listener can read and set injected and call
   * generatedComponent(); the constructor receives the concrete subclass.
   */
  public final Hilt_RecipesCollectionDetailsActivity activity;

  @Override
  public final void onContextAvailable(Context context) {
    // Inject only once, on the first available context
    if (!activity.injected) {
      // The flag flips before inject is called, so a repeated context callback, even one arriving
      // during injection, does nothing.
      activity.injected = true;
      ((RecipesCollectionDetailsActivity_GeneratedInjector) activity.generatedComponent())
          .inject((RecipesCollectionDetailsActivity) activity);
    }
  }
}
