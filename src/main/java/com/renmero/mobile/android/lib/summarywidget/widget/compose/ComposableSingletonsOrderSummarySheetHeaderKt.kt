/*
 * Holds one shared composable lambda that draws OrderSummarySheetHeader with a no-op onHideClick,
 * so the hide action in it does nothing.
 */
package com.renmero.mobile.android.lib.summarywidget.widget.compose

import androidx.compose.runtime.Composable

@Suppress("MatchingDeclarationName") // ComposableSingletons anyway
internal object ComposableSingletonsOrderSummarySheetHeaderKt {

    @JvmField
    @Suppress("ObjectPropertyNaming") // need it to be lambda
    val orderSummarySheetHeaderLambda: @Composable () -> Unit = {
        OrderSummarySheetHeader(onHideClick = {})
    }
}
