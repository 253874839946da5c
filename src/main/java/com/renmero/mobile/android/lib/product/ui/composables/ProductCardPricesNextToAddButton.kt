/*
 * Lays out a product price in one of two arrangements, chosen by the price's mainPriceDirection.
 * The Column value stacks the price from the top and tells ProductPrice to use column direction.
 * Any other value puts the price in a bottom-aligned row. A Box carrying the caller's modifier and
 * a fixed test tag wraps both arrangements.
 */
package com.renmero.mobile.android.lib.product.ui.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.lib.product.domain.model.MainPriceDirection
import com.renmero.mobile.android.lib.product.ui.model.ProductPriceUIModel

@Composable
fun ProductCardPricesNextToAddButton(
    modifier: Modifier = Modifier,
    price: ProductPriceUIModel
) {
    Box(
        modifier = modifier.testTag("product_card_price_column")
    ) {
        // Only MainPriceDirection.Column takes the stacked branch, and every other value falls
        // through to the row layout.
        if (price.mainPriceDirection == MainPriceDirection.Column) {
            Column(verticalArrangement = Arrangement.Top) {
                ProductPrice(price = price, direction = MainPriceDirection.Column)
            }
        } else {
            Row(
                verticalAlignment = Alignment.Bottom,
                horizontalArrangement = Arrangement.spacedBy(Spacing.spacing3)
            ) {
                // No direction is passed here, so the default of ProductPrice's direction
                // parameter applies, and alignByBaseline lines the price up by its text baseline
                // within the Row.
                ProductPrice(price = price, modifier = Modifier.alignByBaseline())
            }
        }
    }
}
