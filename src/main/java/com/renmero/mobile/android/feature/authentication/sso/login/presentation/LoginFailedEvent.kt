/*
 * Describes a failed login as an analytics event. Reported through Firebase, it becomes a
 * universal_analytics_event whose bundle holds the category Login, the action LoginFailure and the
 * failure reason as its label.
 */
package com.renmero.mobile.android.feature.authentication.sso.login.presentation

import androidx.core.os.bundleOf

import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseAnalyticsEvent
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReportable
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReporterServicesImpl

/**
 * As a data class, two events with the same reason are equal.
 */
internal data class LoginFailedEvent(private val reason: String) : Event(), FirebaseReportable {

    override fun buildEvent(services: FirebaseReporterServicesImpl): FirebaseAnalyticsEvent =
        FirebaseAnalyticsEvent(
            bundleOf(
                "eventCategory" to "Login",
                "eventAction" to "LoginFailure",
                "eventLabel" to reason,
            ),
            "universal_analytics_event"
        )
}
