/*
 * Declares a bodyless, module-internal implementation of the member-less
 * ExperimentReporterService.
 */
package com.renmero.mobile.android.service.analytics.reporters.experiment

internal class ExperimentReporterServiceImpl : ExperimentReporterService
