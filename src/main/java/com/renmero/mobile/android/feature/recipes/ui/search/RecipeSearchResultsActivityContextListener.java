/*
 * Runs member injection for the search-results activity on the first context-available callback,
 * using the activity's component cast to its injector interface.
 */
package com.renmero.mobile.android.feature.recipes.ui.search;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class RecipeSearchResultsActivityContextListener implements OnContextAvailableListener {
    public final Hilt_RecipeSearchResultsActivity activity;

    public RecipeSearchResultsActivityContextListener(final RecipeSearchResultsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (activity.injected) {
            return;
        }

        // Marking the activity injected before calling inject makes any later callback return at
        // the guard above.
        activity.injected = true;
        ((RecipeSearchResultsActivity_GeneratedInjector) activity.generatedComponent()).inject((RecipeSearchResultsActivity) activity);
    }
}
