/*
 * Adapts a six-argument promoted product click callback to
 * ProductDetailsViewModel.onPromotedProductClicked, forwarding every argument unchanged.
 */
package com.renmero.mobile.android.feature.productdetails.ui

import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.PromotionType
import com.renmero.mobile.android.core.common.reference.PromotionReference
import com.renmero.mobile.android.core.common.reference.RetailerPromotionReference

/**
 * The ParameterName annotations only attach names to the Function6 type parameters, so callers see
 * product, parentReference, position, promotionId, promotionType and retailerPromotionReference
 * instead of generic names.
 */
internal class ProductDetailsFragmentUpdateState5(
    private val receiver: ProductDetailsViewModel,
) : Function6<@ParameterName(name = "product") ProductItem, @ParameterName(name = "parentReference") PromotionReference, @ParameterName(name = "position") Int, @ParameterName(name = "promotionId") String, @ParameterName(name = "promotionType") PromotionType, @ParameterName(name = "retailerPromotionReference") RetailerPromotionReference, Unit> {
    override fun invoke(
        product: ProductItem,
        parentReference: PromotionReference,
        position: Int,
        promotionId: String,
        promotionType: PromotionType,
        retailerPromotionReference: RetailerPromotionReference,
    ) {
        // Arguments keep their declared order, and position is handed over exactly as received,
        // with no range checking in this adapter.
        receiver.onPromotedProductClicked(
            product,
            parentReference,
            position,
            promotionId,
            promotionType,
            retailerPromotionReference,
        )
    }
}
