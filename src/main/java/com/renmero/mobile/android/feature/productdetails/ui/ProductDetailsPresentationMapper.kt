/*
 * Picks the colour resource for a product item's promotion. The rule sits in a companion function,
 * so callers need no mapper instance to use it.
 */
package com.renmero.mobile.android.feature.productdetails.ui

import android.content.Context
import android.content.res.Resources
import androidx.annotation.ColorRes
import com.renmero.mobile.android.core.common.datamodel.MoneyPresentationFormatter
import com.renmero.mobile.android.core.common.datamodel.preference.PreferenceStore
import com.renmero.mobile.android.core.common.domain.model.PresentationMode
import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.resources.ResourceMapper
import com.renmero.mobile.android.feature.productdetails.R
import com.renmero.mobile.android.feature.productdetails.ui.mapper.ReferencePriceUIMapperImpl

class ProductDetailsPresentationMapper(
    private val context: Context,
    private val resources: Resources,
    private val moneyPresentationFormatter: MoneyPresentationFormatter,
    private val preferenceStore: PreferenceStore,
    private val resourceMapper: ResourceMapper,
    private val referencePriceUIMapper: ReferencePriceUIMapperImpl
) {
    companion object {
        /**
         * Gives the error colour only when the lead promotion is in DEFAULT mode and the raw unit
         * cost exceeds the unit cost, for example raw 2.50 against 2.00. A null leadPromotion
         * makes the mode check false, so it falls through to the on-sale colour, as equal costs
         * also do.
         */
        @ColorRes
        fun getPromotionColorRes(item: ProductItem): Int = when {
            item.leadPromotion?.presentationMode == PresentationMode.DEFAULT && item.price.rawUnitCost > item.price.unitCost -> R.color.salt_error
            else -> R.color.salt_playground_price_on_sale
        }
    }
}
