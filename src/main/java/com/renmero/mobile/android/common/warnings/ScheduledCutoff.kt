/*
 * A cutoff time with its kind; equality compares both fields.
 */
package com.renmero.mobile.android.common.warnings

import org.joda.time.DateTime

data class ScheduledCutoff(
    val date: DateTime,
    val type: CutoffType
)
