package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName
import org.joda.time.LocalTime

/**
 * Time restriction in delivery range
 *
 * @property deliverableFrom Starting hour of restriction range
 *
 * @property deliverableTo Ending hour of restriction range
 */
data class TimeRestrictionDto (
    @SerializedName("deliverableFrom")
    val deliverableFrom: LocalTime,
    
    @SerializedName("deliverableTo")
    val deliverableTo: LocalTime
    
)
