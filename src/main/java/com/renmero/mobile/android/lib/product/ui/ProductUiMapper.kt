/*
 * Contract that turns a domain ProductItem, together with its display context, into the
 * ProductUIModel a product card renders. The context covers alternatives state, connectivity,
 * search term, UI configs, substitute status, quantity and several layout flags.
 */
package com.renmero.mobile.android.lib.product.ui

import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.order.SubstituteStatus
import com.renmero.mobile.android.core.common.ui.ProductAlternativesViewState
import com.renmero.mobile.android.lib.product.domain.model.ProductUIConfigs
import com.renmero.mobile.android.lib.product.ui.model.ProductUIModel

/**
 * ComposableFopControllerDelegateImpl holds an instance of this type and passes it to every
 * ComposableFopEpoxyModel it builds.
 */
interface ProductUiMapper {

    /**
     * alternativesViewState must be supplied non-null. A null productUIConfigs means the configs
     * have not been loaded.
     */
    fun map(
        product: ProductItem,
        alternativesViewState: ProductAlternativesViewState,
        isOnline: Boolean,
        searchTerm: String?,
        productUIConfigs: ProductUIConfigs?,
        feature: String?,
        assignVertical: Boolean?,
        showTopDivider: Boolean,
        substituteStatus: SubstituteStatus?,
        quantity: Int?,
        showPriceLabel: Boolean,
        withLegalBadge: Boolean,
        isFirstItemOnScreen: Boolean,
    ): ProductUIModel
}
