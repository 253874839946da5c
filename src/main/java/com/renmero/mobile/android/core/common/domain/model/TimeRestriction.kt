/*
 * Parcelable delivery window given as two local times of day, from and to.
 */
package com.renmero.mobile.android.core.common.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.joda.time.LocalTime

@Parcelize
data class TimeRestriction(
    val deliverableFrom: LocalTime,
    val deliverableTo: LocalTime,
) : Parcelable
