// Stand-in for Lokalise's context wrapper: gives an activity LokaliseResources that pass every string through from the app's own resources.
package com.lokalise.sdk;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;

public final class LokaliseContextWrapper extends ContextWrapper {
    private LokaliseResources resources;

    private LokaliseContextWrapper(Context base) {
        super(base);
    }

    public static Context wrap(Context base) {
        return new LokaliseContextWrapper(base);
    }

    @Override
    public Resources getResources() {
        if (resources == null) {
            resources = new LokaliseResources(getBaseContext().getResources());
        }
        return resources;
    }
}
