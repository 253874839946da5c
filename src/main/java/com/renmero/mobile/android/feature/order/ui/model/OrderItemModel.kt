/*
 * Describes one order row as display-ready values (icon resource, texts, flags and statuses) keyed
 * by an OrderReference id. The same model is carried by the OrderScreenModel blocks, by the
 * OrdersAction click and impression events, and by the screen state's confirmation dialog.
 */
package com.renmero.mobile.android.feature.order.ui.model

import androidx.annotation.DrawableRes
import com.renmero.mobile.android.core.common.reference.OrderReference
import com.renmero.mobile.android.core.common.reference.ReferenceFactory
import com.renmero.mobile.android.core.ui.salt.legacy.AlertBannerStatus
import com.renmero.mobile.android.service.analytics.events.CardOrderStatus
import javax.annotation.concurrent.Immutable

/**
 * Only retailerRegionId and alertBannerStatus may be null; every other field must be supplied when
 * the model is built.
 */
@Immutable
data class OrderItemModel(
    @DrawableRes val orderIconRes: Int,
    val isExternal: Boolean,
    val isEditable: Boolean,
    val id: OrderReference,
    val isUnderEdit: Boolean,
    val subtitleText: String,
    val retailerRegionId: String?,
    val alertBannerStatus: AlertBannerStatus?,
    val cardOrderStatus: CardOrderStatus,
    val statusMessage: String,
    val isFailed: Boolean,
    val deliveryDate: String
) {
    companion object {
        private val factory: ReferenceFactory<OrderReference> = OrderReference.CREATOR
    }
}
