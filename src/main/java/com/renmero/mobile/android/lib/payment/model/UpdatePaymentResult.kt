/*
 * Internal sealed outcome: either no 3DS challenge, or an error whose exception may be null.
 */
package com.renmero.mobile.android.lib.payment.model

internal sealed class UpdatePaymentResult {
    class No3DSChallenge : UpdatePaymentResult()
    data class Error(val exception: Exception?) : UpdatePaymentResult()
}
