/*
 * Marks a register click as an event the experiment reporter accepts.
 */
package com.renmero.mobile.android.service.analytics.events

import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.reporters.experiment.ExperimentReportable

class RegisterClickEvent : Event(), ExperimentReportable
