/*
 * Lays out the description block of a product details page from a ProductDetailsDescriptionState,
 * stacking the title, rating, badges, size and cost per unit, origin, price, financing plans,
 * catch-weight text and age banner in an evenly spaced column. One price colour is chosen first
 * and shared by the cost-per-unit span and the main price, so both are highlighted together.
 * Sections are skipped when their state field is null, blank or not positive. toDescriptionState
 * builds that state from a ProductItem, mapping the reference price to a UI model and hiding the
 * country unless it is requested.
 */
package com.renmero.mobile.android.feature.productdetails.ui.components.description

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import com.renmero.mobile.android.core.common.domain.model.PresentationMode
import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.instalments.FinancingPlans
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.box.SaltBox
import com.renmero.mobile.android.core.ui.utils.SaltTypography
import com.renmero.mobile.android.feature.productdetails.R
import com.renmero.mobile.android.feature.productdetails.ui.FinancingPlans
import com.renmero.mobile.android.feature.productdetails.ui.mapper.ReferencePriceUIMapperImpl
import com.renmero.mobile.android.lib.product.domain.model.LegalBadge
import org.joda.money.Money

@Suppress("LongParameterList", "LongMethod")
@Composable
internal fun ProductDetailsDescription(
    state: ProductDetailsDescriptionState,
    ratingBarClick: () -> Unit,
    formatWholePrice: (Money) -> String,
    modifier: Modifier = Modifier,
    plans: FinancingPlans? = null,
    retryFinancing: () -> Unit = {},
) = SaltBox(modifier.fillMaxWidth().testTag("product_details_description")) {
    // The price is highlighted only when a default promotion lowers it below the regular price.
    val priceTextColor = colorResource(
        if (state.leadPromotion?.presentationMode == PresentationMode.DEFAULT) {
            // Example: a raw cost of 2.00 against a unit cost of 1.50 with a DEFAULT lead
            // promotion gives info_system_1, while equal costs fall back to bolide.
            if (state.price.rawUnitCost.isGreaterThan(state.price.unitCost)) {
                R.color.info_system_1
            } else {
                R.color.bolide
            }
        } else {
            R.color.bolide
        }
    )

    // The result is null when neither part is present, which skips the Text below. With a size of
    // 500 g and a cost per unit, it reads "500 g" followed by one space and the formatted cost. A
    // catch-weight size is wrapped in the estimate string instead.
    val productSizeAndCostPerUnit = buildAnnotatedString {
        if (!state.productSize.isNullOrBlank()) {
            if (state.isCatchWeightItem) {
                append(stringResource(id = R.string.product_details_size_estimate, state.productSize))
            } else {
                append(state.productSize)
            }
        }
        val costPerUnit = state.price.costPerUnit
        if (!costPerUnit.isNullOrBlank()) {
            if (state.productSize.isNullOrBlank().not()) {
                append(" ")
            }
            // The colour applies to everything appended after this point, which is only the
            // cost-per-unit text, so the size keeps the default colour.
            pushStyle(SpanStyle(color = priceTextColor))
            append(stringResource(R.string.product_details_cost_per_unit, costPerUnit))
        }
    }.takeIf { it.isBlank().not() }

    Column(
        modifier = Modifier
            .semantics(mergeDescendants = false) {},
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing5),
    ) {
        // When the product is not available, the title is told to omit its suffix.
        ProductDetailsTitle(
            modifier = Modifier
                .padding(bottom = Spacing.spacing5)
                .semantics(mergeDescendants = false) {},
            title = state.description,
            omitSuffix = !state.available,
        )

        state.productRatingSummary?.let {
            ProductDetailsRatingBadge(
                productRatingSummary = it,
                ratingBarClick = ratingBarClick,
                modifier = Modifier.semantics(mergeDescendants = false) {},
            )
        }

        // The deposit, additional charge, guaranteed life and legal badge all go to one section,
        // which is merged so it is read as a single node.
        BadgesSection(
            price = state.depositPrice,
            otherPrice = state.additionalProductCharge,
            life = state.guaranteedProductLife,
            badge = state.legalBadge,
            formatWholePrice = formatWholePrice,
            modifier = Modifier.semantics(mergeDescendants = true) {},
        )

        if (productSizeAndCostPerUnit != null) {
            // The text is limited to one unwrapped line with an ellipsis, so a long size and cost
            // are cut at the end instead of growing the column.
            Text(
                modifier = Modifier.semantics(mergeDescendants = false) {},
                text = productSizeAndCostPerUnit,
                style = SaltTypography.subtitle,
                maxLines = 1,
                softWrap = false,
                overflow = TextOverflow.Ellipsis,
            )
        }

        state.countryOfOrigin?.let {
            CountryOfOrigin(it)
        }

        // Every price is formatted by the caller's formatWholePrice. The gross price stays null
        // when absent and is passed to ProductPrice as its costPerUnit.
        val unitCostString = formatWholePrice(state.price.unitCost)
        val rawUnitCostString = formatWholePrice(state.price.rawUnitCost)
        val grossPriceString = state.grossPrice?.let { grossPrice -> formatWholePrice(grossPrice) }

        // Unlike the colour, this accepts any lead promotion, not only DEFAULT. Example: a raw
        // cost of 3.00 against a unit cost of 2.50 with any promotion gives true. With no
        // promotion it is false even if the raw cost is higher.
        val unitRegularPriceVisible = state.price.rawUnitCost.isGreaterThan(state.price.unitCost) &&
            state.leadPromotion != null

        ProductPrice(
            modifier = Modifier.semantics(mergeDescendants = true) {},
            unitCost = unitCostString,
            rawUnitCost = rawUnitCostString,
            referencePrice = state.lowestPrice,
            includeNowCost = unitRegularPriceVisible,
            costColor = priceTextColor,
            showUnitLabel = state.isCatchWeightItem,
            costPerUnit = grossPriceString,
        )

        // Financing plans appear only when the caller supplies them. A click runs retryFinancing,
        // which does nothing by default.
        if (plans != null) {
            FinancingPlans(
                financingPlans = plans,
                moneyFormatter = formatWholePrice,
                onClick = retryFinancing,
            )
        }

        state.catchWeightProductDetailsInfo?.let {
            CatchWeightText(it)
        }

        // An age of zero or below shows no banner.
        if (state.ageRestriction > 0) {
            AgeRestrictionBanner(age = state.ageRestriction)
        }
    }
}

/**
 * Copies most fields straight from the ProductItem. The reference price goes through the mapper,
 * the legal badge comes from the caller, and the country becomes null when showCountryOfOrigin is
 * false, so its row is not drawn.
 */
@Composable
internal fun ProductItem.toDescriptionState(
    legalBadge: LegalBadge?,
    referencePriceUIMapper: ReferencePriceUIMapperImpl,
    showCountryOfOrigin: Boolean,
) = ProductDetailsDescriptionState(
    description = description,
    lowestPrice = referencePriceUIMapper.toUiModel(referencePriceForDiscount),
    countryOfOrigin = countryOfOrigin.takeIf { showCountryOfOrigin },
    ageRestriction = ageRestriction,
    grossPrice = grossPrice,
    available = available,
    leadPromotion = leadPromotion,
    price = price,
    productRatingSummary = productRatingSummary,
    depositPrice = depositPrice,
    additionalProductCharge = additionalProductCharge,
    guaranteedProductLife = guaranteedProductLife,
    productSize = productSize,
    isCatchWeightItem = isCatchWeightItem,
    catchWeightProductDetailsInfo = catchweightProductDetailsInfo,
    legalBadge = legalBadge,
)
