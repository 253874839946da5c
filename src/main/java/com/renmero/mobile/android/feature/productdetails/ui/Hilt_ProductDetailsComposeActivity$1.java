/*
 * Context listener for the Compose product details activity: on the first available Context it
 * casts the activity's component to the ProductDetailsComposeActivity injector and injects the
 * activity through it.
 */
package com.renmero.mobile.android.feature.productdetails.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_ProductDetailsComposeActivity$1 implements OnContextAvailableListener {
    public final Hilt_ProductDetailsComposeActivity activity;

    public Hilt_ProductDetailsComposeActivity$1(ProductDetailsComposeActivity productDetailsComposeActivity) {
        this.activity = productDetailsComposeActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_ProductDetailsComposeActivity owner = this.activity;
        // The flag is set before inject, so a repeated context callback does nothing.
        if (!owner.injected) {
            owner.injected = true;
            ((ProductDetailsComposeActivity_GeneratedInjector) owner.generatedComponent()).inject((ProductDetailsComposeActivity) this.activity);
        }
    }
}
