/*
 * A login click event with no data, marked reportable by implementing ExperimentReportable.
 */
package com.renmero.mobile.android.service.analytics.events

import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.reporters.experiment.ExperimentReportable

class LoginClickEvent : Event(), ExperimentReportable
