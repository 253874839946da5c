/*
 * Holds two composable lambdas that render OrderSummaryButton with one fixed sample total price
 * and no-op click handlers. The two differ only in isPrimary. Each is a single object val, so
 * every caller gets the same lambda instance.
 */
package com.renmero.mobile.android.lib.summarywidget.widget.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.renmero.mobile.android.core.util.AlternatePronunciationString
import com.renmero.mobile.android.lib.summarywidget.model.SummaryWidgetTotalPrice

@Suppress("MatchingDeclarationName") // ComposableSingletons anyway
internal object ComposableSingletonsOrderSummaryButtonKt {

    /**
     * This is the isPrimary = false case. The label comes from stringResource, which must run
     * inside composition, so it is resolved each time the lambda is invoked rather than when the
     * object is initialised.
     */
    @JvmField
    @Suppress("ObjectPropertyNaming") // need it to be lambda
    val orderSummaryButtonLambda: @Composable () -> Unit = {
        OrderSummaryButton(
            totalPrice = SummaryWidgetTotalPrice(
                12,
                AlternatePronunciationString("excluding VAT", "ext vat"),
                "25.00\u20ac",
                false,
            ),
            isPrimary = false,
            onButtonClicked = {},
            onVatLabelClicked = {},
            buttonText = stringResource(id = R.string.ui_submit_order),
        )
    }

    /**
     * Takes the same inputs as the lambda above except isPrimary = true.
     */
    @JvmField
    @Suppress("ObjectPropertyNaming") // need it to be lambda
    val orderSummaryButtonAltLambda: @Composable () -> Unit = {
        OrderSummaryButton(
            totalPrice = SummaryWidgetTotalPrice(
                12,
                AlternatePronunciationString("excluding VAT", "ext vat"),
                "25.00\u20ac",
                false,
            ),
            isPrimary = true,
            onButtonClicked = {},
            onVatLabelClicked = {},
            buttonText = stringResource(id = R.string.ui_submit_order),
        )
    }
}
