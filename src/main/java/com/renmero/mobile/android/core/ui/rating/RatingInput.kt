package com.renmero.mobile.android.core.ui.rating

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Variant of the [RatingBar] used for inputting rating value.
 * The same [RatingBar] with a bigger star size and without [RatingBarTheme].
 */
@Composable
public fun RatingInput(
    rating: Float,
    ratingValueChange: (Int) -> Unit,
    modifier: Modifier,
    useStaticColor: Boolean,
) {
    // Keeps five touching stars at 48dp. The callback is non-null, so every star is clickable and
    // labelled.
    RatingBar(
        modifier = modifier,
        rating = rating,
        theme = defaultTheme.copy(starSizeDp = 48.dp),
        ratingValueChange = ratingValueChange,
        useStaticColor = useStaticColor,
    )
}
