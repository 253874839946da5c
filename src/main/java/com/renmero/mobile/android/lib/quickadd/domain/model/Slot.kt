/*
 * Holds a slot's start and end times, each alongside a localized DateTime.
 */
package com.renmero.mobile.android.lib.quickadd.domain.model

import org.joda.time.DateTime

data class Slot(
    val startTime: DateTime,
    val localizedStartTime: DateTime,
    val endTime: DateTime,
    val localizedEndTime: DateTime,
)
