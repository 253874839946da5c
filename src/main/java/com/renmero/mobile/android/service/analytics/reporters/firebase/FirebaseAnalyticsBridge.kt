/*
 * Wraps a FirebaseAnalytics instance and gates its user id on a consent flag; without consent the
 * call does nothing, leaving any earlier id in place.
 */
package com.renmero.mobile.android.service.analytics.reporters.firebase

import com.google.firebase.analytics.FirebaseAnalytics
import com.renmero.mobile.android.core.testing.OpenForTesting

@OpenForTesting
public open class FirebaseAnalyticsBridge(
    public val firebaseAnalytics: FirebaseAnalytics,
) {

    /**
     * The user id is set only with consent.
     */
    public fun setUserId(isConsented: Boolean, userId: String?) {
        if (isConsented) firebaseAnalytics.setUserId(userId)
    }

    public companion object {
    }
}
