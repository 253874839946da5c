package app.product.remote.dto

import com.google.gson.annotations.SerializedName
import y0.c.b.p_2

/**
 * Either bound may be null on its own, so check each one separately.
 */
data class TimeRestrictionDto(
    @SerializedName("deliverableFrom") val deliverableFrom: p_2?,
    @SerializedName("deliverableTo") val deliverableTo: p_2?
)
