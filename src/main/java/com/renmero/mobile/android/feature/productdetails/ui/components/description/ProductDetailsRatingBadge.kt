/*
 * Turns a product rating summary into a RatingBadgeState and draws it with the shared RatingBadge,
 * tagged for UI tests and clickable so that a tap calls ratingBarClick.
 */
package com.renmero.mobile.android.feature.productdetails.ui.components.description

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.renmero.mobile.android.core.common.domain.model.product.ProductRatingSummary
import com.renmero.mobile.android.core.ui.rating.RatingBadge
import com.renmero.mobile.android.core.ui.rating.RatingBadgeState
import com.renmero.mobile.android.feature.productdetails.R

@Composable
fun ProductDetailsRatingBadge(
    productRatingSummary: ProductRatingSummary,
    ratingBarClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The accessibility description gets this exact count and the rating as a string, even when
    // the visible text is capped.
    val ratingCount = productRatingSummary.count
    val ratingBadgeState = RatingBadgeState(
        rating = productRatingSummary.overallRating,
        text = if (ratingCount > 999) {
            // Visible counts are capped: a count of 1500 shows the over-999 string formatted with
            // 999, while a count of 42 shows the plain count string with 42.
            stringResource(R.string.product_details_rating_over_999, 999)
        } else {
            stringResource(R.string.product_details_number_of_ratings, ratingCount)
        },
        contentDescription = stringResource(
            R.string.product_details_rating_accessibility,
            productRatingSummary.overallRating.toString(),
            ratingCount,
        ),
    )
    // The caller's modifier is extended rather than replaced, so the test tag and click handling
    // come after whatever the caller passed in.
    RatingBadge(state = ratingBadgeState, modifier = modifier.testTag("product_details_rating_badge").clickable { ratingBarClick() })
}
