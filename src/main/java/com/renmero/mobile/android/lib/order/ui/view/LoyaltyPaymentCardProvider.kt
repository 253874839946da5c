/*
 * Supplies one formatted points string as preview sample data.
 */
package com.renmero.mobile.android.lib.order.ui.view

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class LoyaltyPaymentCardProvider : PreviewParameterProvider<String> {
    override val values: Sequence<String>
        get() = sequenceOf("¥ 1.000")
}
