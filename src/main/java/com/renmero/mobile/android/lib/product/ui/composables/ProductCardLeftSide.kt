/*
 * Lays out the left side of a product card: the product image underneath, an upper column with top
 * icons and country of origin, and a lower column pinned to the bottom-start corner with badges
 * and then either a last-bought date or a rating badge. Semantic traversal groups and indices set
 * screen-reader order among siblings. The upper column (-1) is read before the image (default 0),
 * and the image before the lower column (2). Top-icon clicks report a product view through the
 * optional callbacks. Also holds a width helper and a default analytics list value with no list
 * and index 0.
 */
package com.renmero.mobile.android.lib.product.ui.composables

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.unit.dp
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductListData
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.rating.RatingBadge
import com.renmero.mobile.android.lib.product.R
import com.renmero.mobile.android.lib.product.ui.epoxy.ProductCallbacks
import com.renmero.mobile.android.lib.product.ui.model.ProductRatingBadgeAndBoughtDateUIModel
import com.renmero.mobile.android.lib.product.ui.model.ProductUIModel

@Composable
internal fun ProductCardLeftSide(
    modifier: Modifier,
    uiModel: ProductUIModel,
    productCallbacks: ProductCallbacks?,
    productListData: AnalyticsProductListData,
) {
    // Box stacks its children, so the image is drawn first and both columns are drawn over it.
    Box(
        modifier = modifier
            .semantics {
                isTraversalGroup = true
            },
    ) {
        ProductImage(
            uiModel = uiModel.imageUIModel,
        )
        Column(
            modifier = Modifier
                .semantics {
                    isTraversalGroup = true
                    traversalIndex = -1f
                },
        ) {
            val topIcons = uiModel.topIcons
            // Top icons are shown only when at least one of the four flags is true.
            val isAnyTopIconVisible = topIcons.isFeatured || topIcons.isFavourite || topIcons.isInList || topIcons.isRegular
            if (isAnyTopIconVisible) {
                ProductCardTopIcons(
                    modifier = Modifier
                        .semantics {
                            isTraversalGroup = true
                            // Inside the upper column, index 1 puts the icons after the country of
                            // origin, which keeps the default index 0.
                            traversalIndex = 1f
                        },
                    topIcons = topIcons,
                    // Every top icon opens the same product view, with this card's list data.
                    onTopIconsClickCallback = {
                        productCallbacks?.onProductViewed(uiModel.product, productListData)
                    },
                )
            }
            // The gap is added only when both parts are present; for example, visible icons with a
            // null country give no spacer.
            val isAnyStackedItemsVisible = isAnyTopIconVisible && uiModel.countryOfOrigin != null
            if (isAnyStackedItemsVisible) {
                Spacer(
                    modifier = Modifier.height(Spacing.spacing3),
                )
            }
            uiModel.countryOfOrigin?.also {
                ProductCardCountryOfOrigin(
                    modifier = Modifier
                        .focusable()
                        .semantics(mergeDescendants = true) {
                            // The focusable node with mergeDescendants becomes a single focus stop
                            // that reads the country's own description.
                            contentDescription = it.contentDescription
                        },
                    countryOfOrigin = it,
                )
            }
        }
        Column(
            modifier = Modifier
                .semantics {
                    isTraversalGroup = true
                    traversalIndex = 2f
                }
                .align(Alignment.BottomStart),
            verticalArrangement = Arrangement.spacedBy(
                space = Spacing.spacing3,
            ),
        ) {
            ProductBadges(
                uiModel,
            )
            // This flag gates the whole date-or-rating slot; ProductBadges is always shown.
            if (uiModel.ratingBadgeAndBoughtDateUIModel.showRatingBadgeOrBoughtDate) {
                RatingBadgeAndBoughtDate(uiModel.ratingBadgeAndBoughtDateUIModel)
            }
        }
    }
}

@Composable
internal fun RatingBadgeAndBoughtDate(ratingBadgeAndBoughtDate: ProductRatingBadgeAndBoughtDateUIModel) {
    // The first matching branch wins, so a last-bought date hides the rating badge even when both
    // are set; if both are null, nothing is drawn.
    when {
        ratingBadgeAndBoughtDate.lastBoughtDate != null -> {
            ProductCardLastBoughtDate(
                modifier = Modifier
                    .focusable()
                    .semantics(
                        mergeDescendants = true,
                    ) {
                        contentDescription = ratingBadgeAndBoughtDate.lastBoughtDate.orEmpty()
                    },
                lastBoughtDate = ratingBadgeAndBoughtDate.lastBoughtDate,
            )
        }
        ratingBadgeAndBoughtDate.ratingBadgeState != null -> {
            RatingBadge(
                modifier = Modifier
                    .focusable()
                    .semantics(mergeDescendants = true) {
                        // The rating's description is moved onto this merged node and blanked in
                        // the copied state, so it is announced once rather than twice.
                        contentDescription = ratingBadgeAndBoughtDate.ratingBadgeState.contentDescription
                    },
                state = ratingBadgeAndBoughtDate.ratingBadgeState.copy(
                    contentDescription = "",
                ),
            )
        }
    }
}

/**
 * Width from the card dimension resource minus 8dp; for example, a 100dp resource gives 92dp.
 */
@Composable
@ReadOnlyComposable
internal fun leftSideSpacing() = dimensionResource(id = R.dimen.product_card_left_side_width) - 8.dp

/**
 * Analytics list data with no list and index 0, usable where a card has no list context.
 */
@Suppress("ktlint:standard:property-naming")
internal val defaultListData = AnalyticsProductListData(
    analyticsProductList = null,
    productIndex = 0,
)
