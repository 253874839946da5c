// Stand-in for the Lokalise SDK: there is no translation service here, so the app's own bundled strings are the only strings.
package com.lokalise.sdk;

import android.content.Context;

public final class Lokalise {
    private Lokalise() {
    }

    public static void setPreRelease(boolean preRelease) {
    }

    public static void init(Context context, String sdkToken, String projectId) {
    }

    /** Nothing to fetch: the bundled strings stay in use. */
    public static void updateTranslations() {
    }
}
