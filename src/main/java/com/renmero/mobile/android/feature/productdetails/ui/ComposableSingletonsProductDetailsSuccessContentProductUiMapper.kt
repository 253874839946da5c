/*
 * Implements ProductUiMapper for the success-content lambda so that product mapping always yields
 * one fixed model.
 */
package com.renmero.mobile.android.feature.productdetails.ui

import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.order.SubstituteStatus
import com.renmero.mobile.android.core.common.ui.ProductAlternativesViewState
import com.renmero.mobile.android.lib.product.domain.model.ProductUIConfigs
import com.renmero.mobile.android.lib.product.ui.ProductUiMapper
import com.renmero.mobile.android.lib.product.ui.composables.sampleProductUIModel
import com.renmero.mobile.android.lib.product.ui.model.ProductUIModel

internal class ComposableSingletonsProductDetailsSuccessContentProductUiMapper : ProductUiMapper {

    /**
     * All thirteen parameters are ignored, so the result never varies with productItem,
     * alternatives or any flag passed in.
     */
    override fun map(
        productItem: ProductItem,
        alternatives: ProductAlternativesViewState?,
        isSubstitutionsViewVisible: Boolean,
        deliveryScope: String?,
        config: ProductUIConfigs?,
        productShortName: String?,
        showResolveSubstitutedProduct: Boolean?,
        withInstalmentsSection: Boolean,
        substituteStatus: SubstituteStatus?,
        defaultTag: Int?,
        showAddToqueButton: Boolean,
        assureModalEntryPoint: Boolean,
        canShowOfcPlusSection: Boolean,
    ): ProductUIModel {
        // Each call rebuilds the model from the same fixed id, so every product mapped through
        // this class shows as that one model.
        return sampleProductUIModel("103128859")
    }
}
