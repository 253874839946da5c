/*
 * Builds fixed sample review content as composable lambdas nested from the inside out: a column of
 * three hard-coded reviews, wrapped in a Material Surface, wrapped in a provider that forces
 * left-to-right layout. Each outer lambda only invokes the one beneath it, so invoking
 * layoutDirectionLambda renders the whole stack. Every item gets no-op callbacks, so tapping
 * translate or helpful changes nothing.
 */
package com.renmero.mobile.android.feature.productdetails.productreview.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.divider.SaltDivider

/**
 * Arrangement.Top stacks the items from the top. Their ratings run 4, 3, then 1, so the sample
 * covers high, middle and low scores.
 */
private val productReviewListLambda: @Composable () -> Unit =
    {
        Column(verticalArrangement = Arrangement.Top) {
            // The first sample sets the retailer response and its date, which otherwise default to
            // null. It is also marked found helpful with one vote and has the verified badge.
            ProductReviewItem(
                productReviewUiModel =
                    ProductReviewUiModel(
                        rating = 4,
                        title = "Amazing!",
                        review = "This is delicious on crumpets but also I stuff medjool dates with this and then dip in chocolate, leave to set and store in the fridge. Absolutely Devine snack.",
                        nickname = "ReviewerAlpha",
                        createdDate = "06 Oct 2021",
                        retailerResponse = "Thank you for rating. We will take your feedback on board.",
                        retailerCreatedDate = "07 Oct 2021",
                        customerFoundReviewHelpful = true,
                        helpfulVotes = 1,
                        showVerifiedBadge = true,
                    ),
                updateTranslationState = {},
                markCommentAsHelpful = {},
            )
            // The divider is inset horizontally by spacing6 with zero vertical padding, so it adds
            // no extra gap between items.
            SaltDivider(modifier = Modifier.padding(horizontal = Spacing.spacing6(), vertical = 0.dp))
            // The second sample leaves out the retailer response, so both reply fields stay null.
            // It has two votes but customerFoundReviewHelpful is false, which gives a
            // not-yet-voted case.
            ProductReviewItem(
                productReviewUiModel =
                    ProductReviewUiModel(
                        rating = 3,
                        title = "Addictive",
                        review = "This is so tasty. It's the sort of thing you could eat straight from the jar. Lovely. ",
                        nickname = "ReviewerBeta",
                        createdDate = "25 Nov 2021",
                        showVerifiedBadge = false,
                        helpfulVotes = 2,
                        customerFoundReviewHelpful = false,
                    ),
                updateTranslationState = {},
                markCommentAsHelpful = {},
            )
            SaltDivider(modifier = Modifier.padding(horizontal = Spacing.spacing6(), vertical = 0.dp))
            // The third sample pairs the lowest rating with a retailer reply and no verified
            // badge.
            ProductReviewItem(
                productReviewUiModel =
                    ProductReviewUiModel(
                        rating = 1,
                        title = "Very very bad!",
                        review = "This is tasteless. ",
                        nickname = "ReviewerGamma",
                        createdDate = "01 Nov 2021",
                        retailerResponse = "Thank you for rating.",
                        retailerCreatedDate = "07 Dec 2021",
                        showVerifiedBadge = false,
                        helpfulVotes = 1,
                        customerFoundReviewHelpful = false,
                    ),
                updateTranslationState = {},
                markCommentAsHelpful = {},
            )
        }
    }
/**
 * Surface supplies the Material background and content colour behind the column, and the bare
 * Modifier adds no size or padding.
 */
private val surfaceLambda: @Composable () -> Unit = {
    Surface(modifier = Modifier) {
        productReviewListLambda.invoke()
    }
}
/**
 * Providing LayoutDirection.Ltr through LocalLayoutDirection keeps everything inside laid out left
 * to right, whatever direction the surrounding composition would otherwise supply.
 */
private val layoutDirectionLambda: @Composable () -> Unit = {
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        surfaceLambda.invoke()
    }
}
