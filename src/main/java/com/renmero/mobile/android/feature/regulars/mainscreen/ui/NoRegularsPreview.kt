/*
 * Renders RegularsContent with null for its first two arguments, the shared previewRegularsData
 * sample and nine empty lambdas, so every interaction in the preview does nothing.
 */
package com.renmero.mobile.android.feature.regulars.mainscreen.ui

import androidx.compose.runtime.Composable

internal class NoRegularsPreview {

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
