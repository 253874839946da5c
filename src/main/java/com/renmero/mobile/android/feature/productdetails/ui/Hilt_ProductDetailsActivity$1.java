/*
 * Context listener that the activity base class registers in its constructor: when the activity
 * first gets a Context, it casts the activity's component to the ProductDetailsActivity injector
 * and injects the activity.
 */
package com.renmero.mobile.android.feature.productdetails.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_ProductDetailsActivity$1 implements OnContextAvailableListener {
    public final Hilt_ProductDetailsActivity activity;

    public Hilt_ProductDetailsActivity$1(ProductDetailsActivity productDetailsActivity) {
        this.activity = productDetailsActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_ProductDetailsActivity owner = this.activity;
        // Setting injected before inject makes any later context callback skip injection.
        if (!owner.injected) {
            owner.injected = true;
            ((ProductDetailsActivity_GeneratedInjector) owner.generatedComponent()).inject((ProductDetailsActivity) this.activity);
        }
    }
}
