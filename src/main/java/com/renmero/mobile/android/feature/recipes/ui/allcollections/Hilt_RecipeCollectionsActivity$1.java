/*
 * Context listener that injects a RecipeCollectionsActivity through its activity component. It
 * uses the injected flag on the Hilt base class so that members are injected at most once per
 * activity instance.
 */
package com.renmero.mobile.android.feature.recipes.ui.allcollections;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_RecipeCollectionsActivity$1 implements OnContextAvailableListener {
  public Hilt_RecipeCollectionsActivity$1(RecipeCollectionsActivity activity) {
    this.activity = activity;
  }

  /**
   * Typed as the Hilt base class so the listener can reach its public injected flag and
   * generatedComponent().
   */
  public final Hilt_RecipeCollectionsActivity activity;

  @Override
  public final void onContextAvailable(Context context) {
    // Inject only once, on the first available context
    if (!activity.injected) {
      // The flag is set before inject runs, so any later context event skips injection even while
      // this one is still in progress.
      activity.injected = true;
      ((RecipeCollectionsActivity_GeneratedInjector) activity.generatedComponent())
          .inject((RecipeCollectionsActivity) activity);
    }
  }
}
