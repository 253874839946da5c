/*
 * Stores a single composable lambda that renders QuickAddInitialLoading with no arguments.
 */
package com.renmero.mobile.android.feature.quickadd.ui.compose

import androidx.compose.runtime.Composable

public val initialLoadingLambda: @Composable () -> Unit = {
    QuickAddInitialLoading()
}
