/*
 * Renders ProductCardLeftSide in separate states for the Compose preview pane, each shown in both
 * light and dark themes through PreviewLightDark. Every preview except the first starts from the
 * shared sample model defaultProductUIModel("103128859") and uses data-class copy to override only
 * the fields its state needs, so all other fields stay the same across previews. They all use one
 * size (the product card image width by leftSideSpacing), pass null for bestBeforeDate and reuse
 * defaultListData, so the only differences come from the product fields.
 */
package com.renmero.mobile.android.lib.product.ui.composables

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.renmero.mobile.android.core.ui.rating.RatingBadgeState
import com.renmero.mobile.android.core.ui.salt.legacy.badge.BadgeVariant
import com.renmero.mobile.android.lib.product.R
import com.renmero.mobile.android.lib.product.domain.model.LegalBadge
import com.renmero.mobile.android.lib.product.ui.model.ProductCardPriorityBadge
import com.renmero.mobile.android.lib.product.ui.model.ProductRatingBadgeAndBoughtDateUIModel
import com.renmero.mobile.android.lib.product.ui.model.ProductTopIconsUIModel

@PreviewLightDark
@Composable
private fun previewDefault() {
    // Builds no model of its own and hands the preview to ProductCardLeftSidePreview1.
    ProductCardLeftSidePreview1()
}

@PreviewLightDark
@Composable
private fun previewWithRatingBadge() {
    // Width comes from a dimension resource and height from the package-level leftSideSpacing;
    // every preview below repeats this modifier. The rating badge is given a 3.5 rating with a
    // "(255)" count label, and showRatingBadgeOrBoughtDate is set to true, so both the data and
    // the flag are present.
    ProductCardLeftSide(
        modifier = Modifier
            .width(dimensionResource(R.dimen.product_card_image_width))
            .height(leftSideSpacing),
        product = defaultProductUIModel("103128859").copy(
            ratingBadgeAndBoughtDate = ProductRatingBadgeAndBoughtDateUIModel(
                null,
                ratingBadge = RatingBadgeState(3.5f, "(255)", ""),
                showRatingBadgeOrBoughtDate = true,
            ),
        ),
        bestBeforeDate = null,
        listData = defaultListData,
    )
}

@PreviewLightDark
@Composable
private fun previewWithBoughtDate() {
    // Matches the rating preview except that ratingBadge is null, and the flag is read from a
    // second call to the sample model rather than hard-coded, so it follows whatever the default
    // model holds.
    ProductCardLeftSide(
        modifier = Modifier
            .width(dimensionResource(R.dimen.product_card_image_width))
            .height(leftSideSpacing),
        product = defaultProductUIModel("103128859").copy(
            ratingBadgeAndBoughtDate = ProductRatingBadgeAndBoughtDateUIModel(
                null,
                ratingBadge = null,
                showRatingBadgeOrBoughtDate = defaultProductUIModel("103128859").ratingBadgeAndBoughtDate.showRatingBadgeOrBoughtDate,
            ),
        ),
        bestBeforeDate = null,
        listData = defaultListData,
    )
}

@PreviewLightDark
@Composable
private fun previewWithDepositBadge() {
    // Only the priority badge changes, given a label, a description and the Promotion variant.
    ProductCardLeftSide(
        modifier = Modifier
            .width(dimensionResource(R.dimen.product_card_image_width))
            .height(leftSideSpacing),
        product = defaultProductUIModel("103128859").copy(
            priorityBadge = ProductCardPriorityBadge(
                "Deposit \u00a30.20",
                "20 pence deposit charge will be applied",
                BadgeVariant.Promotion,
            ),
        ),
        bestBeforeDate = null,
        listData = defaultListData,
    )
}

@PreviewLightDark
@Composable
private fun previewWithLegalBadge() {
    // Only the legal badge changes, built from an image address, a label and true as its third
    // argument.
    ProductCardLeftSide(
        modifier = Modifier
            .width(dimensionResource(R.dimen.product_card_image_width))
            .height(leftSideSpacing),
        product = defaultProductUIModel("103128859").copy(
            legalBadge = LegalBadge(
                "https://images.example/images-v3/439caf8d-c672-4596-b3c3-9d3bde5c980b/4ef8ef36-ea95-42d2-99b4-ee4872192c79/108x108.jpg",
                "Nutri-score A",
                true,
            ),
        ),
        bestBeforeDate = null,
        listData = defaultListData,
    )
}

@PreviewLightDark
@Composable
private fun previewOutOfStock() {
    // Combines three overrides in one state: the rating area is switched off, the priority badge
    // is built from two strings with no variant argument, and the shared nutriScoreLegalBadge is
    // passed through withShow(false).
    ProductCardLeftSide(
        modifier = Modifier
            .width(dimensionResource(R.dimen.product_card_image_width))
            .height(leftSideSpacing),
        product = defaultProductUIModel("103128859").copy(
            ratingBadgeAndBoughtDate = ProductRatingBadgeAndBoughtDateUIModel(
                null,
                ratingBadge = null,
                showRatingBadgeOrBoughtDate = false,
            ),
            priorityBadge = ProductCardPriorityBadge("Out of stock", "Out of stock"),
            legalBadge = nutriScoreLegalBadge.withShow(false),
        ),
        bestBeforeDate = null,
        listData = defaultListData,
    )
}

@PreviewLightDark
@Composable
private fun previewWithTopIcons() {
    // All four ProductTopIconsUIModel flags are true so every icon flag is on at once, and the
    // rating area is switched off alongside them.
    ProductCardLeftSide(
        modifier = Modifier
            .width(dimensionResource(R.dimen.product_card_image_width))
            .height(leftSideSpacing),
        product = defaultProductUIModel("103128859").copy(
            topIcons = ProductTopIconsUIModel(true, true, true, true),
            ratingBadgeAndBoughtDate = ProductRatingBadgeAndBoughtDateUIModel(
                null,
                ratingBadge = null,
                showRatingBadgeOrBoughtDate = false,
            ),
        ),
        bestBeforeDate = null,
        listData = defaultListData,
    )
}

@PreviewLightDark
@Composable
private fun previewWithGuaranteedLifeBadge() {
    // Sets the shared previewLifestyleIcons and previewGuaranteedLifeBadge fixtures together on
    // the sample model.
    ProductCardLeftSide(
        modifier = Modifier
            .width(dimensionResource(R.dimen.product_card_image_width))
            .height(leftSideSpacing),
        product = defaultProductUIModel("103128859").copy(
            lifestyleIcons = previewLifestyleIcons,
            guaranteedLifeBadge = previewGuaranteedLifeBadge,
        ),
        bestBeforeDate = null,
        listData = defaultListData,
    )
}
