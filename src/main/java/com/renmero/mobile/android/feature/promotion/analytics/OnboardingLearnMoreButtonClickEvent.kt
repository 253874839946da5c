/*
 * Declares a learn-more button click as an event with no fields that is marked for the web
 * reporter.
 */
package com.renmero.mobile.android.feature.promotion.analytics

import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.reporters.web.WebReportable
import com.renmero.mobile.android.service.analytics.reporters.web.WebReporterServices

class OnboardingLearnMoreButtonClickEvent : Event(), WebReportable {
    override fun buildPayload(services: WebReporterServices): String {
        throw NullPointerException()
    }
}
