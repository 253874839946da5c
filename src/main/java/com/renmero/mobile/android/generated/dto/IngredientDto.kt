/*
 * Wraps a single non-null JSON field, displayString, which is all this ingredient type carries.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class IngredientDto(
    @SerializedName("displayString")
    val displayString: String
)
