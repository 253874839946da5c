/*
 * Implementers build their string payload from the supplied reporter services.
 */
package com.renmero.mobile.android.service.analytics.reporters.web

interface WebReportable {
    fun buildPayload(services: WebReporterServices): String
}
