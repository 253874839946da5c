/*
 * Shows the announcing loading screen inside an animated visibility block; the scope parameter
 * lets it fit that content lambda.
 */
package com.renmero.mobile.android.feature.carriers.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.renmero.mobile.android.core.ui.AnnouncingLoadingScreen

object LoadingIndicatorLambda {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        AnnouncingLoadingScreen()
    }
}
