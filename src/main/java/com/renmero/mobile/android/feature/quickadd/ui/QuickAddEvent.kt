/*
 * Sealed set of quick-add events; each subtype carries only the values its handler needs.
 */
package com.renmero.mobile.android.feature.quickadd.ui

import androidx.annotation.StringRes
import com.renmero.mobile.android.core.common.ui.payment.PspWeb3DSChallenge

sealed class QuickAddEvent {
    data class ShowSnackbarMessage(@StringRes val messageId: Int) : QuickAddEvent()
    data object ShowEditFragment : QuickAddEvent()
    data class PassPspWeb3DSChallenge(val challenge: PspWeb3DSChallenge) : QuickAddEvent()
    data class LaunchBraintreePayment(
        val clientToken: String,
        val amount: String,
        val challengeRequested: Boolean?,
        val useVaultManager: Boolean,
    ) : QuickAddEvent()
}
