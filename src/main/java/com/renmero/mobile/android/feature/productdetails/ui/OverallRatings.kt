/*
 * Renders a product's overall rating as a title, a line of text and a star bar, from an average
 * rating and a review count. A zero count switches both the spoken description and the visible
 * line to a no-ratings message. Otherwise the rating's text form is put into a template, and that
 * part of the line gets its own style. The column gives accessibility services one content
 * description in place of its children's semantics.
 */
package com.renmero.mobile.android.feature.productdetails.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.dp
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.rating.RatingBar
import com.renmero.mobile.android.core.ui.rating.defaultTheme
import com.renmero.mobile.android.core.ui.utils.SaltTypography
import com.renmero.mobile.android.feature.productdetails.R

/**
 * rating feeds both the text and the RatingBar, while reviewCount only picks and fills the
 * strings, so a negative count takes the non-zero branch.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun OverallRatings(
    rating: Float,
    reviewCount: Int,
    modifier: Modifier = Modifier,
) {
    val ratingsContentDescription =
        if (reviewCount == 0) {
            stringResource(R.string.product_details_no_overall_ratings)
        } else {
            stringResource(R.string.a11y_product_details_overall_ratings, rating.toString(), reviewCount)
        }

    // clearAndSetSemantics drops the semantics of the title, text and bar below, so a screen
    // reader announces only ratingsContentDescription for this block.
    Column(
        modifier.clearAndSetSemantics { contentDescription = ratingsContentDescription },
        verticalArrangement = Arrangement.Top,
    ) {
        Text(
            text = stringResource(R.string.product_details_overall_ratings),
            style = SaltTypography.bodyLarge,
        )

        // SpaceBetween pushes the text to the start and the bar to the end, and when both can't
        // fit the width FlowRow moves the bar onto a new line.
        FlowRow(
            modifier = Modifier
                .padding(top = Spacing.spacing6())
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            val text = if (reviewCount == 0) {
                androidx.compose.ui.text.AnnotatedString(stringResource(R.string.product_details_no_overall_ratings))
            } else {
                val ratingString = rating.toString()
                // The rating goes in as a String, so the output holds exactly ratingString and
                // indexOf can find it. For example, 4.9f with 60355 reviews gives "4.9", and the
                // span covers those three characters.
                val base = stringResource(R.string.product_details_overall_ratings_template, ratingString, reviewCount)
                // Emphasise the rating value inside the formatted text
                val startIndex = base.indexOf(ratingString)
                // The span is correct only when the formatted text contains ratingString, and
                // indexOf takes its first occurrence.
                val endIndex = startIndex + ratingString.length
                // Only size, weight and family come from labelRegular, so colour and other
                // attributes still follow the subtitle style set on the Text.
                val style = SaltTypography.labelRegular
                androidx.compose.ui.text.AnnotatedString(
                    text = base,
                    spanStyles = listOf(
                        androidx.compose.ui.text.AnnotatedString.Range(
                            androidx.compose.ui.text.SpanStyle(
                                fontSize = style.fontSize,
                                fontWeight = style.fontWeight,
                                fontFamily = style.fontFamily,
                            ),
                            start = startIndex,
                            end = endIndex,
                        ),
                    ),
                )
            }

            Text(
                text = text,
                modifier = Modifier
                    .testTag("product_details_rating_review_overall_ratings_text")
                    .align(Alignment.CenterVertically),
                style = SaltTypography.subtitle,
            )

            // The copy changes only the star size and keeps every other value of defaultTheme.
            RatingBar(
                modifier = Modifier
                    .testTag("product_details_rating_review_overall_ratings_ratings_bar")
                    .align(Alignment.CenterVertically),
                rating = rating,
                theme = defaultTheme.copy(starSizeDp = 32.dp),
            )
        }
    }
}
