/*
 * Lays out a product price block: an optional reference price line above a bottom-aligned row
 * holding the unit cost, an optional per-unit label and at most one trailing detail. That detail
 * is the cost-per-unit text when present, and otherwise a struck-through raw cost when
 * includeNowCost is set. costColor tints the unit cost, the label and the cost-per-unit text, but
 * not the struck-through value.
 */
package com.renmero.mobile.android.feature.productdetails.ui.components.description

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.zIndex
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.utils.SaltTypography
import com.renmero.mobile.android.feature.productdetails.R
import com.renmero.mobile.android.lib.product.ui.model.ReferencePriceUIModel

@Composable
internal fun ProductPrice(
    unitCost: String,
    rawUnitCost: String,
    referencePrice: ReferencePriceUIModel?,
    includeNowCost: Boolean,
    costColor: Color,
    showUnitLabel: Boolean,
    costPerUnit: String?,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        // The reference line is skipped when referencePrice is null. Its label resource comes from
        // the model and is filled with the model's value.
        referencePrice?.let {
            // zIndex(1f) draws this line above lower-z siblings in the column where they overlap.
            Text(
                modifier = Modifier
                    .zIndex(1f)
                    .testTag("product_details_lowest_price"),
                text = stringResource(id = it.productDetailsLabel, it.value),
                style = SaltTypography.subtitle,
            )
        }

        Row(
            verticalAlignment = Alignment.Bottom,
            horizontalArrangement = Arrangement.spacedBy(Spacing.spacing3),
        ) {
            val unitCostValue = stringResource(id = R.string.productDetails_unitCostValue, unitCost)
            Text(
                modifier = Modifier.semantics {
                    // The test tag is the localized unit-cost string, so it changes with the value
                    // and locale rather than staying fixed.
                    testTag = unitCostValue
                },
                text = unitCost,
                style = SaltTypography.labelMedium.copy(color = costColor),
            )

            if (showUnitLabel) {
                Text(
                    text = stringResource(id = R.string.productDetails_PerUnit),
                    style = SaltTypography.bodySmallMedium.copy(color = costColor),
                )
            }

            // costPerUnit takes precedence over includeNowCost: with costPerUnit "2.50/kg" and
            // includeNowCost true, only the cost-per text appears.
            if (costPerUnit != null) {
                Text(
                    text = stringResource(id = R.string.productDetails_CostPerValue, costPerUnit),
                    style = SaltTypography.subtitle.copy(color = costColor),
                )
            } else if (includeNowCost) {
                val nowCost = stringResource(
                    id = R.string.RESID_locale_price_nowCost,
                    rawUnitCost,
                )
                Text(
                    modifier = Modifier.semantics {
                        // This uses the same tagging scheme: the tag is the formatted now-cost
                        // string built from rawUnitCost.
                        testTag = nowCost
                    },
                    text = rawUnitCost,
                    style = SaltTypography.subtitle,
                    textDecoration = TextDecoration.LineThrough,
                )
            }
        }
    }
}
