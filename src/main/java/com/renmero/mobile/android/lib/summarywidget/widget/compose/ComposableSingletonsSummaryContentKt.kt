/*
 * Holds one shared composable lambda that calls summaryWidget with a no-op grabber click handler.
 * Its text is summaryContentPlaceholderLazy.value, read on each invocation.
 */
package com.renmero.mobile.android.lib.summarywidget.widget.compose

import androidx.compose.runtime.Composable

@Suppress("MatchingDeclarationName") // ComposableSingletons anyway
internal object ComposableSingletonsSummaryContentKt {

    @JvmField
    @Suppress("ObjectPropertyNaming") // need it to be lambda
    val summaryContentLambda: @Composable () -> Unit = {
        summaryWidget(
            summaryWidgetText = summaryContentPlaceholderLazy.value,
            onWidgetGrabberClicked = {},
        )
    }
}
