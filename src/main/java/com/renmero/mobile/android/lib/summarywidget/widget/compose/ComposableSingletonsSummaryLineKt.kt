/*
 * Holds one composable lambda that renders LabelAndAmountData with a fixed "Subtotal" label, a
 * two-form parenthetical qualifier and a sample amount. These are the same inputs the order
 * summary line lambda uses.
 */
package com.renmero.mobile.android.lib.summarywidget.widget.compose

import androidx.compose.runtime.Composable

import com.renmero.mobile.android.core.util.AlternatePronunciationString
import com.renmero.mobile.android.lib.summarywidget.model.AmountData
import com.renmero.mobile.android.lib.summarywidget.model.LabelData

@Suppress("MatchingDeclarationName") // ComposableSingletons anyway
internal object ComposableSingletonsSummaryLineKt {

    /**
     * Reads no state, so every invocation draws the same line.
     */
    @JvmField
    @Suppress("ObjectPropertyNaming") // need it to be lambda
    val summaryLineLambda: @Composable () -> Unit = {
        LabelAndAmountData(
            labelData = LabelData(
                "Subtotal",
                AlternatePronunciationString("(excluding additional charges)", "(excl. additional charges)"),
            ),
            amountData = AmountData("40.20$", true),
        )
    }
}
