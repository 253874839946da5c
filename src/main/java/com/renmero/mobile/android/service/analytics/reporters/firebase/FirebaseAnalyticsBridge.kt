package com.renmero.mobile.android.service.analytics.reporters.firebase

import com.google.firebase.analytics.FirebaseAnalytics
import com.renmero.mobile.android.core.testing.OpenForTesting

/**
 * The class is open and annotated, so tests can subclass or mock this bridge.
 */
@OpenForTesting
public open class FirebaseAnalyticsBridge(
    public val firebaseAnalytics: FirebaseAnalytics,
) {

    public companion object {
    }
}
