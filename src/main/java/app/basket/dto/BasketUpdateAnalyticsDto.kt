/*
 * Optional analytics for a basket update: the edit mode and section name, each defaulting to null.
 */
package app.basket.dto

import app.basket.model.BasketEditMode
import com.google.gson.annotations.SerializedName

data class BasketUpdateAnalyticsDto(
    @field:SerializedName("addedByFunction") val addedByFunction: BasketEditMode? = null,
    @field:SerializedName("addedBySection") val addedBySection: String? = null
)
