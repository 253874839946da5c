/*
 * Draws a rating histogram: a header, then one row per star level from maxRating down to 1, each
 * with that many stars, a bar showing the level's share of totalRatings, and its count. Every row
 * gets the same width for its stars and its count, so all the bars start and end at the same x.
 * MeasureTextWidth supplies the count width by measuring the widest count text before the row's
 * count is composed. The column replaces its children's semantics with a single spoken
 * description.
 */
package com.renmero.mobile.android.feature.productdetails.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.utils.SaltTypography

@Composable
fun RatingsBreakdown(
    modifier: Modifier = Modifier,
    ratingHistogram: Map<Int, Int>,
    totalRatings: Int,
    starSize: Dp = 16.dp,
    maxRating: Int = 5,
) {
    // The description always reads the keys 5 down to 1, whatever maxRating is, and a missing key
    // counts as 0.
    val description = stringResource(
        R.string.zrs_product_details_rating_histogram_description,
        ratingHistogram[5] ?: 0,
        ratingHistogram[4] ?: 0,
        ratingHistogram[3] ?: 0,
        ratingHistogram[2] ?: 0,
        ratingHistogram[1] ?: 0,
    )

    // For counts {5: 120, 4: 8} this gives "(120)", and every row sizes its count to that text. An
    // empty map gives "(0)".
    val longestValueText = remember(ratingHistogram) { "(${ratingHistogram.values.maxOrNull() ?: 0})" }
    // With 16.dp stars and maxRating 5, this is 80.dp. Since remember has no keys, the first value
    // is kept.
    val ratingLeadingWidth = remember { starSize * maxRating }
    val icon = ImageVector.vectorResource(id = R.drawable.icon_star)

    Column(
        verticalArrangement = Arrangement.Top,
        modifier = modifier
            .clearAndSetSemantics { contentDescription = description },
    ) {
        Text(
            text = stringResource(id = R.string.zrs_product_details_rating_breakdown),
            style = SaltTypography.overline,
        )

        Spacer(modifier = Modifier.height(Spacing.spacing6))

        for (rating in maxRating downTo 1) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.padding(top = Spacing.spacing5),
            ) {
                val style = SaltTypography.label

                val value = ratingHistogram[rating] ?: 0
                // If a level has 30 of 120 ratings, progress is 0.25. A totalRatings of zero gives
                // 0 instead of dividing by zero.
                val progress = if (totalRatings > 0) value.toFloat() / totalRatings.toFloat() else 0.0f

                ratingStars(
                    ratingNumber = rating,
                    ratingImage = icon,
                    starSize = starSize,
                    modifier = Modifier.width(ratingLeadingWidth),
                )

                // weight(1f) gives the bar whatever width is left between the stars and the count.
                LinearProgressIndicator(
                    progress = progress,
                    color = MaterialTheme.colors.primary,
                    backgroundColor = SaltTheme.colors.saltColor10,
                    modifier = Modifier
                        .weight(1.0f)
                        .padding(horizontal = Spacing.spacing3)
                        .height(4.dp)
                        .clip(RoundedCornerShape(2.dp)),
                )

                MeasureTextWidth(longestText = longestValueText, textStyle = style) { width ->
                    Text(
                        text = stringResource(id = R.string.zrs_product_details_rating_value, value),
                        style = style,
                        modifier = Modifier.width(width),
                    )
                }
            }
        }
    }
}

@Composable
fun ratingStars(ratingNumber: Int, ratingImage: ImageVector, starSize: Dp, modifier: Modifier) {
    // End arrangement places fewer stars against the bar, so a row with one star leaves its blank
    // space on the left.
    Row(horizontalArrangement = Arrangement.End, modifier = modifier) {
        // Draws ratingNumber icons. A zero or negative value draws none.
        for (it in 0 until ratingNumber) {
            Icon(
                imageVector = ratingImage,
                contentDescription = null,
                modifier = Modifier.size(starSize),
                tint = MaterialTheme.colors.primary,
            )
        }
    }
}

// Lays out content with the width that longestText takes up in textStyle.
@Composable
fun MeasureTextWidth(
    longestText: String,
    textStyle: TextStyle,
    content: @Composable (width: Dp) -> Unit,
) {
    // The first slot measures longestText only to learn its width and is never placed. The second
    // slot composes content with that width in dp. The layout takes the content's size.
    SubcomposeLayout { constraints ->
        val textWidth = subcompose("textWidth") {
            Text(text = longestText, style = textStyle)
        }.first().measure(constraints).width.toDp()
        val contentPlaceable = subcompose("content") {
            content(textWidth)
        }.first().measure(constraints)
        layout(contentPlaceable.width, contentPlaceable.height) {
            // placeRelative mirrors the position in right-to-left layouts.
            contentPlaceable.placeRelative(0, 0)
        }
    }
}
