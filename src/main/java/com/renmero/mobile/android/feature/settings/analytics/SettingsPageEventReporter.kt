package com.renmero.mobile.android.feature.settings.analytics

import com.renmero.mobile.android.service.analytics.PageViewEventReporterHelper

/**
 * Holds the page-view helper and declares no reporting methods of its own.
 */
class SettingsPageEventReporter(
    private val pageViewEventReporterHelper: PageViewEventReporterHelper
)
