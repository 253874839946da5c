/*
 * Holds an immutable snapshot of a product list screen: a loading flag, products with matching
 * ids, an error, alternatives state and optional UI configs; each update is a copy.
 */
package com.renmero.mobile.android.common.activity.productlistfromuri

import com.renmero.mobile.android.lib.product.ui.model.ProductId
import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.lib.product.domain.model.ProductUIConfigs
import com.renmero.mobile.android.lib.product.ui.config.ProductUIConfigsViewState
import com.renmero.mobile.android.lib.product.ui.model.AlternativesViewState
import com.renmero.mobile.android.lib.product.ui.model.toProductId

data class ProductListFromUriState(
        val loading: Boolean,
        val products: List<ProductItem>,
        val productIds: List<ProductId>,
        val error: Throwable?,
        val alternativesViewState: AlternativesViewState,
        override val productUIConfigs: ProductUIConfigs?
) : ProductUIConfigsViewState {
    /**
     * Starts with no products or ids and a fresh AlternativesViewState, so loading and error
     * snapshots never carry stale items.
     */
    constructor(loading: Boolean = false, error: Throwable? = null, productUIConfigs: ProductUIConfigs? = null) : this(loading, emptyList(), emptyList(), error, AlternativesViewState(), productUIConfigs)

    /**
     * Ids come from position, so the third product gets toProductId(2, null) and ids stay aligned
     * with products; loading and error are cleared.
     */
    fun withProducts(products: List<ProductItem>) = copy(products = products, productIds = products.mapIndexed { index, product -> product.toProductId(index, null) }, loading = false, error = null)

    sealed class State {
        object Loading : State()
        object Error : State()
        object Success : State()
        object EmptyResult : State()
    }
}
