/*
 * Carries one payment method reference, serialized by Gson under the key "walletItemId".
 */
package app.download.receipt.dto

import com.google.gson.annotations.SerializedName
import com.renmero.mobile.android.common.reference.PaymentMethodReference

data class UpdatePaymentDto(

  @SerializedName("walletItemId")
  val walletItemId: PaymentMethodReference
)
