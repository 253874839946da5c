/*
 * Groups the payment checks applied to a basket and those removed from it, as two required lists
 * that Gson fills from JSON and that are compared and hashed as lists.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

class BasketPaymentChecksDto(
  @SerializedName("appliedPaymentChecks")
  private val appliedPaymentChecks: List<PaymentCheckDto>,
  @SerializedName("removedPaymentChecks")
  private val removedPaymentChecks: List<PaymentCheckDto>
) {
  override fun toString(): String = "BasketPaymentChecksDto(appliedPaymentChecks=$appliedPaymentChecks, removedPaymentChecks=$removedPaymentChecks)"

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Both lists must match in order and content, so moving a check from applied to removed breaks
    // equality even though the combined set is unchanged.
    return (other as? BasketPaymentChecksDto)?.let { appliedPaymentChecks == it.appliedPaymentChecks && removedPaymentChecks == it.removedPaymentChecks }
        ?: false
  }

  override fun hashCode(): Int {
    // Field order matters: the first list's hash is multiplied by 31, so swapping the two lists
    // between objects usually changes the hash.
    var result = appliedPaymentChecks.hashCode()
    result = 31 * result + removedPaymentChecks.hashCode()
    return result
  }
}
