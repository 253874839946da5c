/*
 * Listener that the Hilt_ProductListFromUriActivity constructor registers; it keeps the activity
 * and, on its first callback, casts the activity's generated component to the generated injector
 * and injects it.
 */
package com.renmero.mobile.android.common.activity.productlistfromuri;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_ProductListFromUriActivity$1 implements OnContextAvailableListener {
    public final Hilt_ProductListFromUriActivity activity;

    public Hilt_ProductListFromUriActivity$1(ProductListFromUriActivity activity) {
        this.activity = activity;
    }

    // Injects the activity once, as soon as its context is available.
    @Override
    public final void onContextAvailable(Context context) {
        Hilt_ProductListFromUriActivity activity = this.activity;
        // The flag is set before inject runs, so a second context callback for the same activity
        // finds it true and skips injecting again.
        if (!activity.injected) {
            activity.injected = true;
            ((ProductListFromUriActivity_GeneratedInjector) activity.generatedComponent()).inject((ProductListFromUriActivity) activity);
        }
    }
}
