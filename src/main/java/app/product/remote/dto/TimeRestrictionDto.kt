/*
 * Delivery window as two nullable Joda LocalTime bounds, deliverableFrom and deliverableTo, read
 * by Gson.
 */
package app.product.remote.dto

import com.google.gson.annotations.SerializedName
import org.joda.time.LocalTime

data class TimeRestrictionDto(
    @SerializedName("deliverableFrom") val deliverableFrom: LocalTime?,
    @SerializedName("deliverableTo") val deliverableTo: LocalTime?
)
