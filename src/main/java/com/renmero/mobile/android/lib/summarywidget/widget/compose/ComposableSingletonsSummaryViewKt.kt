package com.renmero.mobile.android.lib.summarywidget.widget.compose

import androidx.compose.runtime.Composable

/**
 * The two empty lambdas are separate instances, so a reference comparison between them is false.
 */
@Suppress("MatchingDeclarationName") // ComposableSingletons anyway
internal object ComposableSingletonsSummaryViewKt {

    // Draws nothing
    @JvmField
    @Suppress("ObjectPropertyNaming") // need it to be lambda
    val firstEmptyContentLambda: @Composable () -> Unit = {}

    // Draws nothing
    @JvmField
    @Suppress("ObjectPropertyNaming") // need it to be lambda
    val secondEmptyContentLambda: @Composable () -> Unit = {}
}
