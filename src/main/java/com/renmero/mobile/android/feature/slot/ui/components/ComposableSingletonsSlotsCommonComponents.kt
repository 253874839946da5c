/*
 * Stores preview lambdas for the shared slot components; each is typed @Composable () -> Unit, and
 * every callback passed is a no-op lambda.
 */
package com.renmero.mobile.android.feature.slot.ui.components

import androidx.compose.runtime.Composable

/**
 * Uses a long error and an onRetryClick that does nothing.
 */
val errorWithRetryPreviewContent: @Composable () -> Unit = {
    ErrorWithRetry(
        error = "Neque porro quisquam est qui dolorem ipsum quia dolor sit amet, consectetur, adipisci velit...",
        onRetryClick = { },
    )
}

val infoBannerPreviewContent: @Composable () -> Unit =
    @Composable {
        InfoBanner()
    }

val greenVanFooterPreviewContent: @Composable () -> Unit =
    @Composable {
        GreenVanFooter()
    }

val deliveryAddressSectionPreviewContent: @Composable () -> Unit =
    @Composable {
        // Uses sampleDeliveryAddress, like the NoSlotsMessage preview below, so both render the
        // same address.
        DeliveryAddressSection(
            address = sampleDeliveryAddress,
            onChangeClick = { },
        )
    }

val noSlotsMessagePreviewContent: @Composable () -> Unit =
    @Composable {
        // Takes the same address and no-op callback as the section above, so the two previews
        // differ only in the component shown.
        NoSlotsMessage(
            address = sampleDeliveryAddress,
            onChangeClick = { },
        )
    }
