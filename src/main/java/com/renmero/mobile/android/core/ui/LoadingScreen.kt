/*
 * Shows a progress spinner centred in a box and tinted from a colour resource; the announcing
 * variant also fills all available space and speaks a loading message to accessibility services.
 */
package com.renmero.mobile.android.core.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.renmero.mobile.android.core.R

@Composable
public fun LoadingScreen(
    modifier: Modifier,
) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        CircularProgressIndicator(
            color = colorResource(id = R.color.loading_indicator),
        )
    }
}

@Composable
public fun AnnouncingLoadingScreen(
    modifier: Modifier = Modifier,
) {
    // The announcement runs in the composable body, so it fires again on each recomposition of
    // this function.
    LocalView.current.announceForAccessibility(stringResource(id = R.string.loading_message))
    // fillMaxSize is chained after the caller's modifier, so the spinner box always expands to the
    // space it is given.
    LoadingScreen(modifier = modifier.fillMaxSize())
}
