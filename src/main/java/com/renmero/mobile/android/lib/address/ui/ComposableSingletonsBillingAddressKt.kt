/*
 * Defines four composable lambdas that each build a fixed BillingAddressUI and render it through
 * BillingAddressSection. They cover an add prompt, a company address, an individual address, and
 * an individual address with no button. Their lines mix label-only, value-only and
 * label-plus-value entries, so every branch of billingAddressLine gets rendered. Where a click
 * handler is passed it does nothing, so the button appears but has no effect.
 */
package com.renmero.mobile.android.lib.address.ui

import androidx.compose.runtime.Composable

import com.renmero.mobile.android.lib.address.domain.model.BillingAddressLine
import com.renmero.mobile.android.lib.address.domain.model.BillingAddressUI

/**
 * Shows the no-address case, with one label-plus-value line whose value text says nothing is
 * provided and a button worded for adding an address.
 */
val addBillingAddressSectionSample: @Composable () -> Unit = {
    val billingAddressUI = BillingAddressUI(
        header = "Invoice:",
        buttonLabel = "Add billing address",
        billingAddressLines = listOf(
            BillingAddressLine(label = "Billing Address:", value = "Not provided"),
        ),
    )
    BillingAddressSection(
        billingAddress = billingAddressUI,
        onClick = {},
    )
}

/**
 * Uses the same lines as the card sample but without any selection state, and the no-op onClick is
 * still enough to make the button appear.
 */
val companyBillingAddressSectionSample: @Composable () -> Unit = {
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
    BillingAddressSection(
        billingAddress = billingAddressUI,
        onClick = {},
    )
}

/**
 * Drops the company-name and NIP lines and adds a name line, which is followed by the heading
 * label and two value-only address lines.
 */
val individualBillingAddressSectionSample: @Composable () -> Unit = {
    val billingAddressUI = BillingAddressUI(
        header = "Invoice: Individual",
        buttonLabel = "Change billing address",
        billingAddressLines = listOf(
            BillingAddressLine(
                label = "Name:",
                value = "Jan Testowy",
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
    BillingAddressSection(
        billingAddress = billingAddressUI,
        onClick = {},
    )
}

/**
 * Uses the same data as the previous sample but omits onClick, so it takes the null branch and
 * renders no button even though buttonLabel is set.
 */
val individualBillingAddressSectionWithoutButtonSample: @Composable () -> Unit = {
    val billingAddressUI = BillingAddressUI(
        header = "Invoice: Individual",
        buttonLabel = "Change billing address",
        billingAddressLines = listOf(
            BillingAddressLine(
                label = "Name:",
                value = "Jan Testowy",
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
    BillingAddressSection(
        billingAddress = billingAddressUI,
    )
}
