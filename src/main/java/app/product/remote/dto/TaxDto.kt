package app.product.remote.dto

import com.google.gson.annotations.SerializedName
import y0.c.a.g

/**
 * A missing taxRate is read as 0, the same as an explicit zero rate.
 */
data class TaxDto(
    @SerializedName("taxAmount") val amount: g?,
    @SerializedName("taxRate") val taxRate: Float,
    @SerializedName("displayName") val displayName: String?
)
