/*
 * Lays out a product card's badge row from a ProductUIModel: a legal badge, a priority badge, and
 * a guaranteed-life badge with lifestyle icons. Each is drawn only when its own condition holds.
 * They are spaced evenly and centred vertically.
 */
package com.renmero.mobile.android.lib.product.ui.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.lib.product.R
import com.renmero.mobile.android.lib.product.ui.model.ProductUIModel

@Composable
fun ProductBadges(uiModel: ProductUIModel) {
    // The minimum height from resources gives the row a height even when every child is skipped.
    Row(
        modifier =
            Modifier.defaultMinSize(
                minHeight = dimensionResource(id = R.dimen.product_card_badges_height),
            ),
        horizontalArrangement = Arrangement.spacedBy(Spacing.spacing2),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null legal badge, or one whose show flag is false, draws nothing.
        uiModel.legalBadge?.run {
            if (show) {
                ProductCardLegalBadge(
                    legalBadge = this,
                )
            }
        }
        // Drawn only when the priority text is non-null. The wrapper merges child semantics and
        // takes its description from the priority badge, so the inner content description is
        // passed empty.
        uiModel.priorityBadge.text?.let { text ->
            ProductCardPriorityBadgeAndBottleDeposit(
                modifier =
                    Modifier.semantics(mergeDescendants = true) {
                        contentDescription = uiModel.priorityBadge.contentDescription.toString()
                    },
                text = text.toString(),
                contentDescription = "",
                variant = uiModel.priorityBadge.variant,
            )
        }
        // Shown when the product is outside the current catalog or is available. For example, an
        // unavailable product in the current catalog shows neither the guaranteed-life badge nor
        // the lifestyle icons.
        uiModel.product.takeIf { it.inCurrentCatalog.not() || it.available }?.let {
            ProductGuaranteedLifeBadge(uiModel.guaranteedLifeBadge)
            ProductLifeStyleIcons(uiModel.lifeStyleIcons)
        }
    }
}
