/*
 * Holds a composable lambda that shows BillingAddressCard with a fixed company address and a
 * checked flag toggled locally.
 */
package com.renmero.mobile.android.lib.address.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

import com.renmero.mobile.android.lib.address.domain.model.BillingAddressLine
import com.renmero.mobile.android.lib.address.domain.model.BillingAddressUI

/**
 * checked lives in remember, so it survives recomposition but starts again at false when this
 * lambda leaves composition. The toggle lambda is remembered too, so the same instance is passed
 * on each recomposition, and each call flips checked and recomposes the card.
 */
val billingAddressCardSample: @Composable () -> Unit = {
    var checked by remember { mutableStateOf(false) }
    val billingAddressUI = BillingAddressUI(
        header = "Invoice: Company",
        buttonLabel = "Change billing address",
        billingAddressLines = listOf(
            BillingAddressLine(
                label = "Company name:",
                value = "Company LT.",
            ),
            BillingAddressLine(
                label = "NIP:",
                value = "1234567890",
            ),
            BillingAddressLine(
                label = "Billing Address: ",
                value = null,
            ),
            BillingAddressLine(
                label = null,
                value = "Przykladowa 1",
            ),
            BillingAddressLine(
                label = null,
                value = "00-001 Testowo",
            ),
        ),
    )
    BillingAddressCard(
        billingAddress = billingAddressUI,
        checked = checked,
        action = remember { { checked = !checked } },
    )
}
