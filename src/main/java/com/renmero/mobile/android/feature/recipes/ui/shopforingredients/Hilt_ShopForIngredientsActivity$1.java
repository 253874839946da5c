/*
 * Listens for the activity's context becoming available and then runs member injection on that
 * activity; the injected flag it reads and sets lives on the activity's base class, so the
 * listener and the activity share it.
 */
package com.renmero.mobile.android.feature.recipes.ui.shopforingredients;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_ShopForIngredientsActivity$1 implements OnContextAvailableListener {
    public final Hilt_ShopForIngredientsActivity activity;

    public Hilt_ShopForIngredientsActivity$1(ShopForIngredientsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // Because the flag is set before injecting, the activity is injected at most once however
        // often this runs.
        if (!this.activity.injected) {
            this.activity.injected = true;
            ((ShopForIngredientsActivity_GeneratedInjector) this.activity.generatedComponent()).injectActivity((ShopForIngredientsActivity) this.activity);
        }
    }
}
