/*
 * Holds six composable lambdas, each rendering SummaryButton with no-op click handlers and the
 * ui_submit_order label. They are built once as object vals, so callers reuse the same references.
 * Five share one sample SummaryWidgetTotalPrice and either match the plain non-primary case or
 * change it in one respect: deltas with isDoubleHeight, isPrimary, isLoading with a test tag, or a
 * button icon. The sixth passes a null totalPrice instead. Parameters that are not passed fall
 * back to SummaryButton's defaults.
 */
package com.renmero.mobile.android.lib.summarywidget.widget.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.renmero.mobile.android.core.util.AlternatePronunciationString
import com.renmero.mobile.android.lib.summarywidget.model.SummaryWidgetTotalPrice

@Suppress("MatchingDeclarationName") // ComposableSingletons anyway
internal object ComposableSingletonsSummaryButtonKt {

    /**
     * This is the baseline: non-primary, with no deltas, loading flag or icon given. The other
     * lambdas read as changes from this one.
     */
    @JvmField
    @Suppress("ObjectPropertyNaming") // need it to be lambda
    val summaryButtonLambda1: @Composable () -> Unit = {
        SummaryButton(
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
     * Reads placeholderLazy.value on every invocation and passes it as deltas. isDoubleHeight is
     * set to false explicitly rather than left to its default.
     */
    @JvmField
    @Suppress("ObjectPropertyNaming") // need it to be lambda
    val summaryButtonLambda2: @Composable () -> Unit = {
        SummaryButton(
            totalPrice = SummaryWidgetTotalPrice(
                12,
                AlternatePronunciationString("excluding VAT", "ext vat"),
                "25.00\u20ac",
                false,
            ),
            isPrimary = false,
            deltas = placeholderLazy.value,
            isDoubleHeight = false,
            onButtonClicked = {},
            onVatLabelClicked = {},
            buttonText = stringResource(id = R.string.ui_submit_order),
        )
    }

    /**
     * Differs from the baseline only in isPrimary = true.
     */
    @JvmField
    @Suppress("ObjectPropertyNaming") // need it to be lambda
    val summaryButtonLambda3: @Composable () -> Unit = {
        SummaryButton(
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

    /**
     * The only lambda here that passes null for totalPrice. It otherwise keeps the non-primary
     * baseline.
     */
    @JvmField
    @Suppress("ObjectPropertyNaming") // need it to be lambda
    val summaryButtonLambda4: @Composable () -> Unit = {
        SummaryButton(
            totalPrice = null,
            isPrimary = false,
            onButtonClicked = {},
            onVatLabelClicked = {},
            buttonText = stringResource(id = R.string.ui_submit_order),
        )
    }

    /**
     * Sets isLoading = true and passes the fixed string "500" as buttonTextTestTag. The rest
     * matches the baseline.
     */
    @JvmField
    @Suppress("ObjectPropertyNaming") // need it to be lambda
    val summaryButtonLambda5: @Composable () -> Unit = {
        SummaryButton(
            totalPrice = SummaryWidgetTotalPrice(
                12,
                AlternatePronunciationString("excluding VAT", "ext vat"),
                "25.00\u20ac",
                false,
            ),
            isPrimary = false,
            isLoading = true,
            buttonTextTestTag = "500",
            onButtonClicked = {},
            onVatLabelClicked = {},
            buttonText = stringResource(id = R.string.ui_submit_order),
        )
    }

    /**
     * Adds a fixed integer buttonIcon to the baseline. No other lambda here sets an icon.
     */
    @JvmField
    @Suppress("ObjectPropertyNaming") // need it to be lambda
    val summaryButtonLambda6: @Composable () -> Unit = {
        SummaryButton(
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
            buttonIcon = 2131231176,
        )
    }
}
