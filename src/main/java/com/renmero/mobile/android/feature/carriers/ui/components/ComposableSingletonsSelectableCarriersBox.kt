/*
 * Preview lambdas for `SelectableCarriersBox`. The second lambda places the first, a plain text
 * label, inside a box with a no-op click handler and the box's other parameters left at their
 * defaults.
 */
package com.renmero.mobile.android.feature.carriers.ui.components

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:function-naming")
public val ComposableSingletonsSelectableCarriersBoxLambda1: @Composable () -> Unit = {
    Text(
        text = "SelectableCarriersBox",
    )
}

/**
 * Reuses the first lambda as the box content instead of declaring an inline one.
 */
@Suppress("ktlint:standard:function-naming")
public val ComposableSingletonsSelectableCarriersBoxLambda2: @Composable () -> Unit = {
    SelectableCarriersBox(
        onClick = {},
        content = ComposableSingletonsSelectableCarriersBoxLambda1,
    )
}
