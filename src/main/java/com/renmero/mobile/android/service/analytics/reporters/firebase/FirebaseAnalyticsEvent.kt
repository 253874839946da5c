/*
 * Pairs an event name with the Android Bundle carrying its parameters.
 */
package com.renmero.mobile.android.service.analytics.reporters.firebase

import android.os.Bundle

public data class FirebaseAnalyticsEvent(
    val payload: Bundle,
    val eventName: String,
)
