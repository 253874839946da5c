/*
 * Declares an interface with no members and an empty companion object.
 */
package com.renmero.mobile.android.service.analytics.reporters.experiment

public interface ExperimentReportable {

    public companion object {
    }
}
