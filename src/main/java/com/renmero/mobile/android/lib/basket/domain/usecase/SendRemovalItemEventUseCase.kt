package com.renmero.mobile.android.lib.basket.domain.usecase

import com.renmero.mobile.android.core.common.reference.RetailerProductReference
import com.renmero.mobile.android.core.service.analytics.AddRemoveProductActionType
import com.renmero.mobile.android.core.service.analytics.PageId
import org.joda.money.Money

interface SendRemovalItemEventUseCase {

    /**
     * Not suspending, so callers need no coroutine. price is a Long while unitPrice is Money;
     * promotions and labels may hold null entries.
     */
    fun sendRemovalItemEvent(
        pageId: PageId,
        pageName: String,
        retailerProductReference: RetailerProductReference,
        productName: String,
        price: Long,
        unitPrice: Money?,
        category: String?,
        brand: String,
        quantity: Int,
        rating: Float?,
        isFeatured: Boolean?,
        isPromoted: Boolean?,
        isSponsored: Boolean?,
        sectionName: String?,
        sectionId: String?,
        actionType: AddRemoveProductActionType,
        source: String,
        promotions: List<String?>,
        labels: List<String?>,
    )
}
