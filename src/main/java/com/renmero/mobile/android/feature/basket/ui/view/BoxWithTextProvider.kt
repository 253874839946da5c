/*
 * Supplies preview inputs for the text box as pairs of text and an optional drawable: one with an
 * info icon and two without, one of them longer. Each read of values builds a new sequence.
 */
package com.renmero.mobile.android.feature.basket.ui.view

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.renmero.mobile.feature.basket.R

class BoxWithTextProvider : PreviewParameterProvider<Pair<String, Int?>> {
    override val values: Sequence<Pair<String, Int?>>
        get() = sequenceOf(
            "Some arbitrary text with icon" to R.drawable.info_circle_black_24_flip,
            "Some arbitrary text without icon" to null,
            "Some arbitrary text without icon that is pretty long" to null,
        )
}
