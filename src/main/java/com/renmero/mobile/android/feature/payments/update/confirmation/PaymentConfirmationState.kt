/*
 * Screen state for payment confirmation. The dismiss button moves through Resource stages as data
 * loads, and navEvent, when set, names the target the screen should navigate to.
 */
package com.renmero.mobile.android.feature.payments.update.confirmation

import androidx.annotation.StringRes
import com.renmero.mobile.android.core.util.archcomponents.Event
import com.renmero.mobile.android.core.util.archcomponents.Resource

internal data class PaymentConfirmationState(
    val dismissButton: Resource<Unit, DismissButton>,
    val navEvent: Event<NavTarget>? = null
) {
    data class DismissButton(
        @StringRes val textResource: Int,
        val text: String,
        val navTarget: NavTarget
    )

    sealed class NavTarget {
        object Home : NavTarget()
        object Orders : NavTarget()
    }
}
