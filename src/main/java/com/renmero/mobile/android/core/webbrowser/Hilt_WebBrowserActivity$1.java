/*
 * Listener that the activity constructor registers; once a context is available it calls
 * injectIfNecessary on the stored activity, which runs its one-time member injection.
 */
package com.renmero.mobile.android.core.webbrowser;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_WebBrowserActivity$1 implements OnContextAvailableListener {
    public final Hilt_WebBrowserActivity activity;

    public Hilt_WebBrowserActivity$1(WebBrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.injectIfNecessary();
    }
}
