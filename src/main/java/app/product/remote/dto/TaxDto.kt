/*
 * One tax line read by Gson; JSON key taxAmount fills amount, held as Joda Money.
 */
package app.product.remote.dto

import com.google.gson.annotations.SerializedName
import org.joda.money.Money

data class TaxDto(
    @SerializedName("taxAmount") val amount: Money?,
    @SerializedName("taxRate") val taxRate: Float,
    @SerializedName("displayName") val displayName: String?
)
