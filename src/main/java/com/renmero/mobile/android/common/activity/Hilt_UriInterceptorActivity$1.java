package com.renmero.mobile.android.common.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Listener that member-injects a UriInterceptorActivity when its context becomes available. It
 * obtains the injector by casting the activity's generated component.
 */
class Hilt_UriInterceptorActivity$1 implements OnContextAvailableListener {
    public final Hilt_UriInterceptorActivity activity;

    public Hilt_UriInterceptorActivity$1(UriInterceptorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_UriInterceptorActivity activity = this.activity;
        // Flipping the shared injected flag before calling inject means that later callbacks on
        // this instance fall through. The activity is injected at most once.
        if (!activity.injected) {
            activity.injected = true;
            ((UriInterceptorActivity_GeneratedInjector) activity.generatedComponent()).inject((UriInterceptorActivity) activity);
        }
    }
}
