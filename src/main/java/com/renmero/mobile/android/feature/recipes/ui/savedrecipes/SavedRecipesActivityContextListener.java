/*
 * Injects the saved-recipes activity's members the first time its context becomes available, by
 * casting the activity's component to its injector interface.
 */
package com.renmero.mobile.android.feature.recipes.ui.savedrecipes;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class SavedRecipesActivityContextListener implements OnContextAvailableListener {
    public final Hilt_SavedRecipesActivity activity;

    public SavedRecipesActivityContextListener(final SavedRecipesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (activity.injected) {
            return;
        }

        // The flag is set before injecting, so a repeated callback returns early.
        activity.injected = true;
        ((SavedRecipesActivity_GeneratedInjector) activity.generatedComponent()).inject((SavedRecipesActivity) activity);
    }
}
