/*
 * Declares an interface with no members, so implementations need no methods.
 */
package com.renmero.mobile.android.service.analytics.reporters.experiment

public interface ExperimentReporterService
