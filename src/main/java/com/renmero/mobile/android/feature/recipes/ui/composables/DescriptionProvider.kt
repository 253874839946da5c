/*
 * Supplies preview descriptions of two lengths, five words and one word, each built by joining the
 * LoremIpsum placeholder text with spaces.
 */
package com.renmero.mobile.android.feature.recipes.ui.composables

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum

private class DescriptionProvider : PreviewParameterProvider<String> {
    override val values: Sequence<String>
        get() = sequenceOf(5, 1).map {
            LoremIpsum(it).values.joinToString(" ")
        }
}
