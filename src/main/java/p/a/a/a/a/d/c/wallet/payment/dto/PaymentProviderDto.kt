/*
 * Gson form of one payment provider. In PaymentProviderListMapper, usesCardForm decides whether
 * type names a web-managed provider.
 */
package p.a.a.a.a.d.c.wallet.payment.dto

import com.google.gson.annotations.SerializedName

data class PaymentProviderDto(
    @SerializedName("type")
    val type: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("subtitle")
    val subtitle: String?,
    @SerializedName("usesCardForm")
    val usesCardForm: Boolean) {
}
