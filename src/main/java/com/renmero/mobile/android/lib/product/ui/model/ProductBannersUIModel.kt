/*
 * Banner data for a product: whether the missing banner shows, its optional text and an optional
 * substitute status.
 */
package com.renmero.mobile.android.lib.product.ui.model

import com.renmero.mobile.android.core.common.domain.model.order.SubstituteStatus

data class ProductBannersUIModel(
    val showMissingBanner: Boolean,
    val missingBannerText: String?,
    val substituteStatus: SubstituteStatus?,
)
