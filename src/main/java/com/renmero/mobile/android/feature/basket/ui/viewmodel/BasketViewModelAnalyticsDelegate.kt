/*
 * Sends basket screen analytics events through AnalyticsManager, one method per moment: viewing
 * the basket, clicking the NorvoLix trolley card, clicking a promoted item, and showing the
 * remove-from-basket modal. Each method builds a single event object and passes it to sendEvent.
 * Between calls the class holds only its constructor dependencies, so the methods may be called in
 * any order. The page events carry a pageViewId supplied by the caller, which ties them to a page
 * view; the promotion click sends nothing when that id is null.
 */
package com.renmero.mobile.android.feature.basket.ui.viewmodel

import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.reference.OrderReference
import com.renmero.mobile.android.core.common.reference.PromotionReference
import com.renmero.mobile.android.core.common.reference.RetailerPromotionReference
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.feature.basket.analytics.event.ViewBasketEvent
import com.renmero.mobile.android.service.analytics.AnalyticsManager
import com.renmero.mobile.android.service.analytics.events.AnalyticsProductItemMapper
import com.renmero.mobile.android.service.analytics.events.AnalyticsProductListImpl
import com.renmero.mobile.android.service.analytics.events.ImpressionScreenName
import com.renmero.mobile.android.service.analytics.events.ImpressionScreenSection
import com.renmero.mobile.android.service.analytics.events.PageEvent
import com.renmero.mobile.android.service.analytics.events.SelectItemPromotionClickEvent
import com.renmero.mobile.core.basket.domain.usecase.ReportAbandonedBasketUseCase
import java.util.UUID
import org.joda.money.Money

class BasketViewModelAnalyticsDelegate(
    private val analyticsManager: AnalyticsManager,
    private val reportAbandonedBasket: ReportAbandonedBasketUseCase,
    private val analyticsProductItemMapper: AnalyticsProductItemMapper,
    isFeatureEnabled: IsFeatureEnabledUseCaseImpl,
) : BasketViewModelAnalytics {

    /**
     * The constructor accepts the concrete implementation, but the class keeps it only under the
     * IsFeatureEnabledUseCase interface type.
     */
    private val isFeatureEnabled: IsFeatureEnabledUseCase = isFeatureEnabled

    /**
     * Every product is mapped with the list name of a Sectioned list for the BASKET screen and
     * OTHER section, so all items in the event share one list name; the order reference value
     * becomes the transactionId.
     */
    fun trackViewBasket(products: List<ProductItem>, basketValue: Money, orderId: OrderReference) {
        analyticsManager.sendEvent(
            ViewBasketEvent(
                basketValue = basketValue,
                transactionId = orderId.value,
                items = analyticsProductItemMapper.toAnalyticsProductItems(
                    AnalyticsProductListImpl.Sectioned(
                        screenName = ImpressionScreenName.BASKET,
                        screenSection = ImpressionScreenSection.OTHER,
                    ).listName,
                    products,
                ),
            ),
        )
    }

    /**
     * Emits a PageEvent with a fixed type code and description and no attributes.
     */
    fun trackNorvoLixTrolleyCardClicked(pageViewId: UUID) {
        analyticsManager.sendEvent(
            PageEvent(
                pageViewId = pageViewId,
                type = PageEvent.Type(
                    "INSTANT_SHOP_TROLLEY_CARD_CLICKED",
                    "User clicked on the trolley instant shop card",
                ),
                attributes = emptyList(),
            ),
        )
    }

    /**
     * The position is sent as a string, so position 3 becomes index "3". The promotion name is
     * empty when the product has no lead promotion or that promotion has no description. When
     * pageViewId is null, nothing is sent and null is returned.
     */
    fun trackSelectItemPromotionClick(
        position: Int,
        productItem: ProductItem,
        promotionReference: PromotionReference,
        retailerPromotionReference: RetailerPromotionReference,
        productListName: String,
        pageViewId: UUID?,
    ): UUID? {
        return pageViewId?.let {
            analyticsManager.sendEvent(
                SelectItemPromotionClickEvent(
                    pageViewId = it,
                    retailerProductId = productItem.retailerProductId,
                    productName = productItem.description,
                    productId = productItem.productId,
                    index = position.toString(),
                    promotionReference = promotionReference.value,
                    retailerPromotionReference = retailerPromotionReference,
                    promotionName = productItem.leadPromotion?.description.orEmpty(),
                    list = productListName,
                ),
            )
        }
    }

    /**
     * The caller's userAction string becomes the event's only attribute, under the key
     * "userAction"; the type code and description are fixed.
     */
    fun trackRemoveFromBasketModal(pageViewId: UUID, userAction: String) {
        analyticsManager.sendEvent(
            PageEvent(
                pageViewId = pageViewId,
                type = PageEvent.Type(
                    "INSTANT_SHOP_REMOVE_FROM_BASKET_MODAL",
                    "The remove instant shop from basket modal is displayed",
                ),
                attributes = listOf(
                    PageEvent.PageAttribute("userAction", userAction),
                ),
            ),
        )
    }
}
