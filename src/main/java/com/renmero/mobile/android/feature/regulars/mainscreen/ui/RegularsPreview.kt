/*
 * Shows RegularsContent fed with previewRegularsData, null as its first two arguments and nine
 * empty lambdas; the arguments are identical to those NoRegularsPreview passes.
 */
package com.renmero.mobile.android.feature.regulars.mainscreen.ui

import androidx.compose.runtime.Composable

internal class RegularsPreview {

    @Composable
    operator fun invoke() {
        // Preview content with no-op callbacks
        RegularsContent(
            null,
            null,
            previewRegularsData,
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {}
        )
    }
}
