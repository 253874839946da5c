/*
 * Previews the price block in three states: the sample model's price as is, the same price with
 * oldPriceRes set, and a whole ComposableProductCard with oldPriceRes cleared, quantity 1 and null
 * list data.
 */
package com.renmero.mobile.android.lib.product.ui.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.renmero.mobile.android.core.common.reference.RetailerProductReference
import com.renmero.mobile.android.lib.product.R
import com.renmero.mobile.android.lib.product.ui.model.ProductId

@Preview
@Composable
private fun previewPrice() {
    ProductCardPrices(
        modifier = Modifier,
        price = defaultProductUIModel("103128859").price,
    )
}

@Preview
@Composable
private fun previewPriceOldPrice() {
    // oldPriceRes receives a color resource id here, so this preview covers the non-null
    // oldPriceRes case.
    ProductCardPrices(
        modifier = Modifier,
        price = defaultProductUIModel("103128859").price.copy(oldPriceRes = R.color.product_price_per_kg),
    )
}

@Preview
@Composable
private fun previewProductCard() {
    // ProductId is built from a retailer reference, then 0, and null or false for the remaining
    // positional arguments.
    ComposableProductCard(
        uiModel = defaultProductUIModel("103128859").copy(
            price = defaultProductUIModel("103128859").price.copy(oldPriceRes = null),
        ),
        product = ProductId(RetailerProductReference("product-id-retailerId"), 0, null, false, false, false, null),
        quantity = 1,
        listData = null,
    )
}
