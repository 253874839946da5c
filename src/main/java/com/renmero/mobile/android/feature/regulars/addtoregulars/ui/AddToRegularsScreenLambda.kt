/*
 * Defines a composable lambda that renders AddToRegularsContent with fixed sample values and
 * callbacks that do nothing, so the content can be drawn without a view model.
 */
package com.renmero.mobile.android.feature.regulars.addtoregulars.ui

import androidx.compose.runtime.Composable
import com.renmero.mobile.android.lib.regulars.Frequency

internal val screenLambda: @Composable () -> Unit = {
    AddToRegularsContent(
        title = "Title",
        imageUrl = "",
        price = "£1",
        frequency = Frequency.Weekly,
        quantity = 1,
        notification = null,
        isLoading = false,
        isMaxQuantityReached = false,
        onFrequencySelected = {},
        onQuantityChanged = {},
        onMaxQuantity = {},
        onDismiss = {},
        onSubmit = {},
    )
}
