/*
 * Listener that injects a RecipeDetailsActivity once its context becomes available. The activity's
 * injected flag is checked and set before injecting, so a repeated callback leaves an already
 * injected activity alone.
 */
package com.renmero.mobile.android.feature.recipes.ui.details;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_RecipeDetailsActivity$1 implements OnContextAvailableListener {
    public final Hilt_RecipeDetailsActivity activity;

    public Hilt_RecipeDetailsActivity$1(RecipeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (!this.activity.injected) {
            this.activity.injected = true;
            ((RecipeDetailsActivity_GeneratedInjector) this.activity.generatedComponent()).injectActivity((RecipeDetailsActivity) this.activity);
        }
    }
}
