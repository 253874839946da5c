/*
 * Draws a row of stars whose filled parts show a fractional rating, with each star's filled vector
 * clipped over its empty vector. Both painters are built once per call from the theme's drawables,
 * tinted with one color, and shared by every star. Each star's fill fraction comes from its index
 * and the rating, then RatingStar paints it. When a callback is given, each star becomes tappable
 * and gets accessibility text.
 */
package com.renmero.mobile.android.core.ui.rating

import androidx.annotation.FloatRange
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.RenderVectorGroup
import androidx.compose.ui.graphics.vector.VectorPainter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import com.renmero.mobile.android.core.ui.R
import com.renmero.mobile.android.core.ui.SaltTheme

/**
 * Five 16dp stars with no gap between them.
 */
internal val defaultTheme = RatingBarTheme(
    starSizeDp = 16.dp,
    starSpacing = 0.dp,
    maxRating = 5,
    filledRating = R.drawable.icon_star,
    emptyRating = R.drawable.icon_star_empty,
)

/**
 * RatingBar component
 *
 * @param rating rating between 0-5 (float)
 * @param ratingValueChange callback for providing the changed rating value
 * @param theme visual theme
 * @param useStaticColor defines which star color should be used, default is false
 */
@Suppress("LongMethod")
@Composable
public fun RatingBar(
    modifier: Modifier = Modifier,
    rating: Float,
    theme: RatingBarTheme = defaultTheme,
    ratingValueChange: ((index: Int) -> Unit)? = null,
    useStaticColor: Boolean = false,
) {
    val filledVector = ImageVector.vectorResource(id = theme.filledRating)
    val emptyVector = ImageVector.vectorResource(id = theme.emptyRating)

    // Both painters get this same tint, so filled and empty stars differ only by their vector
    // shapes.
    val color = when {
        useStaticColor -> colorResource(id = R.color.icon005)
        else -> SaltTheme.colors.icon05
    }
    val fillPainter = rememberStarPainter(filledVector, color)
    val emptyPainter = rememberStarPainter(emptyVector, color)

    // Decides which side a partial fill grows from, because the painters themselves never mirror.
    val isLtr = LocalLayoutDirection.current == LayoutDirection.Ltr
    val density = LocalDensity.current

    // Converted once so every star draws at the same pixel size.
    val starSizePx = with(density) { theme.starSizeDp.toPx() }
    Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(theme.starSpacing)) {
        // A maxRating of zero or less draws no stars.
        for (i in 0 until theme.maxRating) {
            // For a rating of 3.4, stars 0 to 2 get 1, star 3 gets about 0.4, and star 4 gets 0;
            // clamping also keeps RatingStar's range check from failing for out-of-range ratings.
            val ratio = (rating - i).coerceIn(0f, 1f)
            val accessibilityLabel = stringResource(id = R.string.ratingbar_accessibility_add, i + 1)
            // The rating is truncated, so 3.9 is read as 3, and a rating of zero or less gives
            // empty state text.
            val currentState = if (rating > 0) {
                stringResource(id = R.string.ratingbar_accessibility_current_rating, rating.toInt())
            } else {
                ""
            }
            // A fixed box gives the canvas inside RatingStar its star-sized area.
            var starModifier = Modifier
                .height(theme.starSizeDp)
                .width(theme.starSizeDp)
            // The local val lets the nullable callback be smart-cast and captured in the click
            // lambda.
            val onValueChange = ratingValueChange
            if (onValueChange != null) {
                // The callback receives the zero-based index i, while the label announces i + 1.
                starModifier = starModifier
                    .clickable { onValueChange.invoke(i) }
                    .semantics(mergeDescendants = false) {
                        contentDescription = accessibilityLabel
                        stateDescription = currentState
                    }
            }
            val finalStarModifier = starModifier
            RatingStar(
                modifier = finalStarModifier,
                fillPainter = fillPainter,
                emptyPainter = emptyPainter,
                ratio = ratio,
                starSizePx = starSizePx,
                isLtr = isLtr,
            )
        }
    }
}

/**
 * Paints the whole empty star, then the filled star clipped to a ratio-wide strip. For a 40px star
 * at ratio 0.4, the strip is 0 to 16px in left-to-right layouts and 24 to 40px in right-to-left
 * ones.
 */
@Composable
public fun RatingStar(
    fillPainter: VectorPainter,
    emptyPainter: VectorPainter,
    starSizePx: Float,
    isLtr: Boolean,
    modifier: Modifier,
    @FloatRange(0.0, 1.0) ratio: Float,
) {
    // Throws IllegalStateException outside 0..1, and also for a NaN ratio.
    check(ratio in 0f..1f) { "Ratio should be in a range 0..1" }
    // Painting uses this pixel size, not the canvas bounds.
    val size = remember(starSizePx) { Size(width = starSizePx, height = starSizePx) }
    Box(modifier = modifier) {
        Canvas(modifier = Modifier.fillMaxSize()) {
            // Drawn first and unclipped, so the filled part overlays it.
            with(emptyPainter) {
                draw(size)
            }
            // Clip the filled star to the rated fraction, starting from the reading direction
            clipRect(
                right = if (isLtr) size.width * ratio else size.width,
                left = if (isLtr) 0f else size.width * (1 - ratio),
            ) {
                with(fillPainter) {
                    draw(size)
                }
            }
        }
    }
}

/**
 * Builds a painter from the vector's own sizes and root group but with the given tint. Mirroring
 * is off because RatingStar handles direction through its clip.
 */
@Composable
public fun rememberStarPainter(
    image: ImageVector,
    tintColor: Color,
): VectorPainter = rememberVectorPainter(
    defaultWidth = image.defaultWidth,
    defaultHeight = image.defaultHeight,
    viewportWidth = image.viewportWidth,
    viewportHeight = image.viewportHeight,
    name = image.name,
    tintColor = tintColor,
    tintBlendMode = image.tintBlendMode,
    autoMirror = false,
) { _, _ ->
    RenderVectorGroup(group = image.root)
}
