/*
 * Holds two composable lambdas that draw OrderDeltasColumn from placeholderLazy.value, one
 * expanded and one collapsed. Each is an object val built once, so callers reuse the same lambda
 * reference.
 */
package com.renmero.mobile.android.lib.summarywidget.widget.compose

import androidx.compose.runtime.Composable

@Suppress("MatchingDeclarationName") // ComposableSingletons anyway
internal object ComposableSingletonsOrderDeltasComponentKt {

    @JvmField
    @Suppress("ObjectPropertyNaming") // need it to be lambda
    val deltasExpandedLambda: @Composable () -> Unit = {
        OrderDeltasColumn(isExpanded = true, deltas = placeholderLazy.value)
    }

    /**
     * Differs from the expanded lambda only in isExpanded = false.
     */
    @JvmField
    @Suppress("ObjectPropertyNaming") // need it to be lambda
    val deltasCollapsedLambda: @Composable () -> Unit = {
        OrderDeltasColumn(isExpanded = false, deltas = placeholderLazy.value)
    }
}
