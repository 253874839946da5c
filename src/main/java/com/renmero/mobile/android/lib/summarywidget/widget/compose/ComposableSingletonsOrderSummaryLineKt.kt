/*
 * Holds one composable lambda that renders OrderSummaryLineWithAmount with a fixed "Subtotal"
 * label, a two-form AlternatePronunciationString qualifier and a sample amount. As an object val
 * it is created once and shared by every caller.
 */
package com.renmero.mobile.android.lib.summarywidget.widget.compose

import androidx.compose.runtime.Composable

import com.renmero.mobile.android.core.util.AlternatePronunciationString
import com.renmero.mobile.android.lib.summarywidget.model.AmountData
import com.renmero.mobile.android.lib.summarywidget.model.LabelData

@Suppress("MatchingDeclarationName") // ComposableSingletons anyway
internal object ComposableSingletonsOrderSummaryLineKt {

    /**
     * Nothing here reads state, so each invocation draws identical content.
     */
    @JvmField
    @Suppress("ObjectPropertyNaming") // need it to be lambda
    val orderSummaryLineLambda: @Composable () -> Unit = {
        OrderSummaryLineWithAmount(
            labelData = LabelData(
                "Subtotal",
                AlternatePronunciationString("(excluding additional charges)", "(excl. additional charges)"),
            ),
            amountData = AmountData("40.20$", true),
        )
    }
}
