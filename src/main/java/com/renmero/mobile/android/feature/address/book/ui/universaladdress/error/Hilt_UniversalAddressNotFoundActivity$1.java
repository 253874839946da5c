/*
 * Runs member injection for UniversalAddressNotFoundActivity once the activity's context becomes
 * available. The listener checks the activity's injected flag and sets it. It then casts the
 * activity's component to the injector interface and passes the activity to it.
 */
package com.renmero.mobile.android.feature.address.book.ui.universaladdress.error;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_UniversalAddressNotFoundActivity$1 implements OnContextAvailableListener {

    public final Hilt_UniversalAddressNotFoundActivity activity;

    public Hilt_UniversalAddressNotFoundActivity$1(UniversalAddressNotFoundActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (!activity.injected) {
            // The flag is set before injecting, so any later context callback on the same activity
            // skips the whole block.
            activity.injected = true;
            UniversalAddressNotFoundActivity_GeneratedInjector injector = (UniversalAddressNotFoundActivity_GeneratedInjector) activity.generatedComponent();
            injector.injectNotFoundActivity((UniversalAddressNotFoundActivity) activity);
        }
    }
}
