/*
 * Injects the search-suggestions activity once, on the first callback that reports its context
 * available, by casting the activity's component to the matching injector interface.
 */
package com.renmero.mobile.android.feature.recipes.ui.search;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class RecipeSearchSuggestionsActivityContextListener implements OnContextAvailableListener {
    public final Hilt_RecipeSearchSuggestionsActivity activity;

    public RecipeSearchSuggestionsActivityContextListener(
        final RecipeSearchSuggestionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (activity.injected) {
            return;
        }

        // The flag is set ahead of inject so that repeated context callbacks hit the early return
        // instead of injecting again.
        activity.injected = true;
        ((RecipeSearchSuggestionsActivity_GeneratedInjector) activity.generatedComponent()).inject((RecipeSearchSuggestionsActivity) activity);
    }
}
