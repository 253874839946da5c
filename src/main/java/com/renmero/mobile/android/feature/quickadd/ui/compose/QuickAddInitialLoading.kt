/*
 * Displays a centred, themed progress spinner inside a full-width, padded box while quick-add
 * content first loads.
 */
package com.renmero.mobile.android.feature.quickadd.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.feature.quickadd.R

@Composable
internal fun QuickAddInitialLoading(modifier: Modifier = Modifier) {
    // Resolved out here because stringResource is a composable call, and the semantics lambda
    // below is not composable.
    val accessibilityLabel = stringResource(R.string.global_loading_contentDescription)
    // The caller's modifier comes first in the chain, ahead of the width, background and padding
    // added here.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(SaltTheme.colors.background)
            .padding(Spacing.spacing6),
        contentAlignment = Alignment.Center,
    ) {
        // The spinner has no progress value, so it is indeterminate. It carries the localized
        // loading label so screen readers announce it.
        CircularProgressIndicator(
            modifier = Modifier.semantics { contentDescription = accessibilityLabel },
            color = SaltTheme.colors.saltColor05,
        )
    }
}
