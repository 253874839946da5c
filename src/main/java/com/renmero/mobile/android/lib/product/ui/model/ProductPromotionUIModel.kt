/*
 * Holds what a promotion view needs: a display flag, an optional promotion, and required configs.
 */
package com.renmero.mobile.android.lib.product.ui.model

import com.renmero.mobile.android.core.common.domain.model.ItemPromotion
import com.renmero.mobile.android.lib.product.domain.model.PromotionUIConfigs

data class ProductPromotionUIModel(
    val shouldDisplayPromotionView: Boolean,
    val itemPromotion: ItemPromotion?,
    val configs: PromotionUIConfigs,
)
