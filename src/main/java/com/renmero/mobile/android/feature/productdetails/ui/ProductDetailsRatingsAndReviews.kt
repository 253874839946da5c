/*
 * Draws the ratings-and-reviews section of a product details screen. An overall rating header is
 * always shown, followed by one of three things picked from ProductReviewsState: the review
 * content, a loading indicator or an error screen with retry. ProductDetailsRatingsAndReviews
 * forwards most of its callbacks to RatingsAndReviewsContent, which lays out the rating breakdown,
 * an add-review button, a review count heading, a sort selector, at most five reviews and an
 * optional show-more button. Both composables only read the state they are given and report user
 * actions and impressions back through lambdas, so the caller owns all loading, sorting and
 * paging.
 */
package com.renmero.mobile.android.feature.productdetails.ui

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import com.renmero.mobile.android.core.common.domain.model.product.ProductRatingSummary
import com.renmero.mobile.android.core.ui.LoadingScreen
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.button.SaltButton
import com.renmero.mobile.android.core.ui.salt.button.enums.SaltButtonType
import com.renmero.mobile.android.core.ui.salt.divider.SaltDivider
import com.renmero.mobile.android.core.ui.salt.legacy.emptystate.DefaultEmptyOrErrorScreen
import com.renmero.mobile.android.core.ui.utils.SaltTypography
import com.renmero.mobile.android.feature.productdetails.R
import com.renmero.mobile.android.feature.productdetails.productreview.domain.model.ProductReview
import com.renmero.mobile.android.feature.productdetails.productreview.ui.ProductReviewItem
import com.renmero.mobile.android.feature.productdetails.productreview.ui.ProductReviewUiModelMapper
import com.renmero.mobile.android.feature.productdetails.productreview.ui.ProductReviewsState
import com.renmero.mobile.android.feature.productdetails.productreview.ui.SelectedSortOption
import tv.abema.compose.impression.impression
import tv.abema.compose.impression.rememberImpressionState
import java.util.UUID
import org.joda.time.DateTime

/**
 * Entry composable for the section. The onTranslation and showReviewErrorSnackBar callbacks have
 * no default and must be supplied, while the other callbacks default to no-ops.
 */
@Composable
internal fun ProductDetailsRatingsAndReviews(
    modifier: Modifier = Modifier,
    ratingSummary: ProductRatingSummary,
    productReviewsState: ProductReviewsState,
    onDateFormat: (DateTime) -> String,
    onAddReviewClick: () -> Unit = {},
    onShowMoreReviewsClick: () -> Unit = {},
    onRetry: () -> Unit = {},
    onSortOptionSelected: (String) -> Unit = {},
    reportShowHideReplyClick: (Boolean) -> Unit = {},
    onTranslation: (ProductReview) -> Unit,
    showReviewErrorSnackBar: (String) -> Unit,
    cartId: UUID? = null,
    onRatingsImpression: (ProductRatingSummary) -> Unit = {},
    onReviewItemImpression: (ProductReview, Int) -> Unit = { _, _ -> },
    onHelpfulness: (ProductReview) -> Unit = {},
) {
    Column(
        modifier = modifier.testTag("product_details_rating_review"),
    ) {
        // Holds impression tracking state for the overall rating header, separate from the
        // per-review state created in RatingsAndReviewsContent.
        val ratingImpressionState = rememberImpressionState()
        // Appending cartId to the impression key gives a different key for each cart value. A null
        // cartId is written into the key as the text "null".
        OverallRatings(
            rating = ratingSummary.overallRating,
            reviewCount = ratingSummary.count,
            modifier = Modifier
                .focusable()
                .impression(
                    key = "product_details_rating_dashboard_key-$cartId",
                    state = ratingImpressionState.value,
                    onImpression = { onRatingsImpression(ratingSummary) },
                ),
        )
        // The branches are checked in order, so isLoaded wins over loading or error if more than
        // one flag is true. If none of the three flags is true, only the overall ratings header is
        // drawn.
        when {
            productReviewsState.isLoaded -> {
                RatingsAndReviewsContent(
                    state = productReviewsState,
                    ratingsCount = ratingSummary.count,
                    onDateFormat = onDateFormat,
                    onAddReviewClick = onAddReviewClick,
                    onShowMoreReviewsClick = onShowMoreReviewsClick,
                    onSortOptionSelected = onSortOptionSelected,
                    reportShowHideReplyClick = reportShowHideReplyClick,
                    onTranslation = onTranslation,
                    onHelpfulness = onHelpfulness,
                    showReviewErrorSnackBar = showReviewErrorSnackBar,
                    cartId = cartId,
                    onReviewItemImpression = onReviewItemImpression,
                )
            }
            productReviewsState.loading -> {
                LoadingScreen(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            all = Spacing.spacing4,
                        )
                        .testTag("product_details_rating_review_loading_screen"),
                )
            }
            // onRetry is passed straight through, so the retry action does whatever the caller
            // supplies, and does nothing by default.
            productReviewsState.error -> {
                DefaultEmptyOrErrorScreen(
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("product_details_rating_review_error_screen"),
                    onAction = onRetry,
                )
            }
        }
    }
}

/**
 * Emits its children straight into the caller's Column, so the calls below stack vertically in the
 * order they are written.
 */
@Composable
internal fun RatingsAndReviewsContent(
    state: ProductReviewsState,
    ratingsCount: Int,
    onDateFormat: (DateTime) -> String,
    onAddReviewClick: () -> Unit,
    onShowMoreReviewsClick: () -> Unit,
    onSortOptionSelected: (String) -> Unit,
    reportShowHideReplyClick: (Boolean) -> Unit,
    onTranslation: (ProductReview) -> Unit,
    onHelpfulness: (ProductReview) -> Unit,
    showReviewErrorSnackBar: (String) -> Unit,
    cartId: UUID?,
    onReviewItemImpression: (ProductReview, Int) -> Unit,
) {
    SaltDivider()

    // The histogram comes from the review state, but the total comes from ratingSummary.count, so
    // both sources must agree for the breakdown proportions to add up.
    RatingsBreakdown(
        modifier = Modifier
            .focusable()
            .testTag("product_details_rating_review_ratings_breakdown"),
        ratingHistogram = state.ratingHistogram,
        totalRatings = ratingsCount,
    )

    SaltButton(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("product_details_rating_review_add_review_button"),
        onClick = onAddReviewClick,
        text = stringResource(id = R.string.product_review_ui_add_review),
        type = SaltButtonType.Primary,
        iconRes = 2131231186,
    )

    SaltDivider()

    // The count shown here is state.reviewsCount, which can differ from the number of reviews
    // drawn below. Marking it as a heading lets accessibility services jump to it.
    Text(
        text = stringResource(id = R.string.product_review_ui_reviews_count, state.reviewsCount),
        style = SaltTypography.bodyLarge,
        modifier = Modifier
            .focusable()
            .testTag("customer-review-title")
            .semantics {
                heading()
            },
    )

    // Turns the chosen sort option into its sortOptionId string before handing it to the caller.
    SelectedSortOption(
        modifier = Modifier.fillMaxWidth(),
        sortOptions = state.sortOptions,
        onSortOptionSelected = { onSortOptionSelected(it.sortOptionId) },
    )

    val reviews = state.reviews

    // When the list is empty, a no-reviews message is shown instead. The show-more check further
    // down still runs, so the button can appear under this message if lastPageReached is false.
    if (reviews.isEmpty()) {
        Text(
            modifier = Modifier
                .padding(all = Spacing.spacing6)
                .focusable()
                .testTag("product_details_rating_review_empty"),
            text = stringResource(id = R.string.product_review_ui_no_reviews),
            style = SaltTypography.caption,
        )
    }

    val impressionState = rememberImpressionState()

    // Only the first five loaded reviews are drawn, whatever the list holds. Each one is preceded
    // by a divider.
    reviews
        .take(5)
        .forEachIndexed { index, review ->
            val key = remember { "product_details_review_item_key-$index" }

            SaltDivider()

            ProductReviewItem(
                modifier = Modifier
                    .fillMaxWidth()
                    .focusable()
                    .testTag("product_review_ui_review_item_$index")
                    .impression(
                        key = key + cartId,
                        state = impressionState.value,
                        onImpression = { onReviewItemImpression(review, index) },
                    ),
                model = ProductReviewUiModelMapper.map(
                    review = review,
                    isTranslationEnabled = state.isReviewTranslationEnabled,
                    isVerifiedEnabled = state.isVerifiedReviewsEnabled,
                    isHelpfulnessEnabled = state.isReviewHelpfulnessEnabled,
                    appLanguage = state.appLanguage,
                    onDateFormat = onDateFormat,
                ),
                onTranslation = { onTranslation(review) },
                onHelpfulness = { onHelpfulness(review) },
                onRetailerResponseToggle = reportShowHideReplyClick,
                onError = showReviewErrorSnackBar,
            )
        }

    // The button shows when loaded reviews go past the five drawn or more pages remain. For
    // example, seven reviews on the last page show the button, three reviews with lastPageReached
    // false show it, and three reviews on the last page hide it.
    if (reviews.size > 5 || !state.lastPageReached) {
        SaltButton(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("product_details_rating_review_show_more_reviews_button"),
            onClick = onShowMoreReviewsClick,
            text = stringResource(id = R.string.product_review_ui_show_more_reviews),
            type = SaltButtonType.ActionLight,
        )
    }
}
