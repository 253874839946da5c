/*
 * Units for guaranteed product life; Gson reads an unlisted name as null.
 */
package app.product.remote.dto

import com.google.gson.annotations.SerializedName

enum class ValidityUnit {
    @SerializedName("DAY") DAY,
    @SerializedName("WEEK") WEEK,
    @SerializedName("MONTH") MONTH,
    @SerializedName("YEAR") YEAR,
}
