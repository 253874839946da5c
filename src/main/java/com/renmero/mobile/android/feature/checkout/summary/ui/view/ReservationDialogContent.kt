package com.renmero.mobile.android.feature.checkout.summary.ui.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

/**
 * The name keeps lower camel case, so the naming rule is suppressed. Both button callbacks are
 * empty, so those taps do nothing.
 */
@Suppress("TopLevelPropertyNaming")
public val reservationDialogContent: @Composable () -> Unit = {
    var isChecked by remember {
        // The checkbox starts unchecked. Remember keeps this state and the handler across
        // recompositions, so toggles persist.
        mutableStateOf(false)
    }

    val isCheckedHandler: (Boolean) -> Unit = remember { { isChecked = it } }

    ReservationDialog(
        title = "5% payment deposit",
        description = "The Payment services (PSD 2) - Directive, comes into force in September 2019. The aim of the directive is to improve card payment security, reduce fraud, and protect consumers through a more robust payment authentication process.\n\nWe authenticate each payment for your shopping when you place your order, but in some circumstances, for example when you edit your order and choose a more expensive delivery slot, the authenticated amount may differ from the amount you actually pay when your shopping is delivered/collected.\n\nFor this reason, we hold 5% of the order total as a deposit to cover the additional costs that may arise from editing your order. For further details, please see your T&Cs.",
        showCheckbox = true,
        isChecked = isChecked,
        onCheckedChange = isCheckedHandler,
        onAckButtonClick = {},
        onAbandonButtonClick = {},
    )
}
