/*
 * Context-available listener that injects the activity's members the first time a context becomes
 * available; the injected flag stops a later callback from injecting again.
 */
package com.renmero.mobile.android.feature.search.entry.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_SearchEntryActivity$1 implements OnContextAvailableListener {
    public final Hilt_SearchEntryActivity activity;

    public Hilt_SearchEntryActivity$1(SearchEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (!this.activity.injected) {
            this.activity.injected = true;
            ((SearchEntryActivity_GeneratedInjector) this.activity.generatedComponent()).injectSearchEntryActivity((SearchEntryActivity) this.activity);
        }
    }
}
