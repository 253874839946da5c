/*
 * Injects UniversalAddressLearnMoreActivity when its context becomes available. The injected flag
 * guards the step: it is read, then set, and only then is the activity's component cast to the
 * injector and asked to inject the activity.
 */
package com.renmero.mobile.android.feature.address.book.ui.universaladdress.learnmore;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_UniversalAddressLearnMoreActivity$1 implements OnContextAvailableListener {

    public final Hilt_UniversalAddressLearnMoreActivity activity;

    public Hilt_UniversalAddressLearnMoreActivity$1(UniversalAddressLearnMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (!activity.injected) {
            // Setting the flag first means a repeated context callback does not inject the same
            // activity twice.
            activity.injected = true;
            UniversalAddressLearnMoreActivity_GeneratedInjector injector = (UniversalAddressLearnMoreActivity_GeneratedInjector) activity.generatedComponent();
            injector.injectLearnMoreActivity((UniversalAddressLearnMoreActivity) activity);
        }
    }
}
