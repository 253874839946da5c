/*
 * Sealed set of one-off requests that the product list sends to its screen. ProductListItemHandler
 * sets contribution from the basket's restriction limit.
 */
package app.activity.web

import com.renmero.mobile.android.common.domain.model.ProductItem
import com.renmero.mobile.android.common.reference.RetailerProductReference

internal sealed class ProductListAction {
    data class ProductClicked(
        val retailerProductId: RetailerProductReference,
        val featured: Boolean,
        val contribution: Double
    ) : ProductListAction()

    data class ShowProductBottomSheet(val product: ProductItem) : ProductListAction()
}
