/*
 * Lets Epoxy model-building code add a PromotionGroupTitleViewModel_ configured by an inline
 * block.
 */
package com.renmero.mobile.android.feature.promotion.ui

import com.airbnb.epoxy.ModelCollector

internal inline fun ModelCollector.promotionGroupTitleView(modelInitializer: PromotionGroupTitleViewModel_.() -> Unit) {
    add(PromotionGroupTitleViewModel_().apply { modelInitializer() })
}
