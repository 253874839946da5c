/*
 * Lists the one-off actions the view model asks the bulk quick-add fragment to perform. Each
 * subtype matches one branch of the fragment's handleEvent.
 */
package com.renmero.mobile.android.feature.quickadd.ui

import androidx.annotation.StringRes
import com.renmero.mobile.android.core.common.ui.payment.PspWeb3DSChallenge

internal sealed class BulkQuickAddEvent {
    data class ShowSnackBarMessage(@StringRes val messageId: Int) : BulkQuickAddEvent()
    data class PassPspWeb3DSChallenge(val challenge: PspWeb3DSChallenge) : BulkQuickAddEvent()
    /**
     * The amount is carried as text and passed unchanged with the client token to the payment
     * request.
     */
    data class LaunchBraintreePayment(
        val clientToken: String,
        val amount: String,
        val challengeRequested: Boolean?,
        val useVaultManager: Boolean,
    ) : BulkQuickAddEvent()
    data object ShowEditFragment : BulkQuickAddEvent()
}
