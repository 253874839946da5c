/*
 * Holds a composable lambda that renders ChangeAddressCard with fixed sample address, name, detail
 * and button text for previews.
 */
package com.renmero.mobile.android.feature.slot.ui.components

import androidx.compose.runtime.Composable

val changeAddressCardPreviewContent: @Composable () -> Unit = {
    ChangeAddressCard(
        fullAddress = "12 Sample Lane, Exampleton, Testshire, AB1 2CD",
        addressName = "Home",
        detailText = "additional Information",
        buttonText = "button text",
    )
}
