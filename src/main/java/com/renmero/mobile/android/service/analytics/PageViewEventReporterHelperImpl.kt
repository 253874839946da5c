/*
 * Reports a page view to analytics and keeps track of the newest page view id. createPageViewId
 * first sends the page view event. It then sends follow-up events keyed to the returned event id:
 * enabled feature ids, page attributes such as font scale, parent id and display type, and basket
 * details when a basket exists. Finally it stores the new id both in the shared PageViewIdHolder
 * and in latestPageViewId. The init block also copies each non-null record from the holder's flow
 * into latestPageViewId, so ids set elsewhere are picked up; getPageViewId and setReporter read
 * that field.
 */
package com.renmero.mobile.android.service.analytics

import android.provider.Settings
import com.renmero.mobile.android.core.GetDeviceFontSizeUseCase
import com.renmero.mobile.android.core.common.analytics.PageViewIdHolder
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.getenabledfeatures.GetEnabledFeaturesUseCase
import com.renmero.mobile.android.core.featureflags.domain.usecase.getenabledfeatures.GetEnabledFeaturesUseCaseImpl
import com.renmero.mobile.android.service.analytics.events.PageAttributeEvent
import com.renmero.mobile.android.service.analytics.events.PageAttributesEvent
import com.renmero.mobile.android.service.analytics.mapper.BasketToPageAttributesEventMapper
import com.renmero.mobile.android.service.analytics.pagevieeventutil.PageViewEventProvider
import com.renmero.mobile.core.basket.domain.usecase.GetCurrentBasketUseCase
import java.util.UUID
import javax.inject.Singleton
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

@Singleton
internal class PageViewEventReporterHelperImpl(
    private val pageViewIdHolder: PageViewIdHolder,
    private val getDeviceFontSize: GetDeviceFontSizeUseCase,
    getEnabledFeatures: GetEnabledFeaturesUseCaseImpl,
    private val currentBasket: GetCurrentBasketUseCase,
    private val analyticsManager: AnalyticsManager,
    private val basketToPageAttributesEventMapper: BasketToPageAttributesEventMapper,
) : PageViewEventReporterHelper {

    private val getEnabledFeatures: GetEnabledFeaturesUseCase = getEnabledFeatures

    /**
     * Id of the newest page view, written both by the init collector and by createPageViewId; null
     * until the first one arrives.
     */
    private var latestPageViewId: UUID? = null

    init {
        // Collection runs in GlobalScope, so it is not tied to any caller's lifecycle.
        GlobalScope.launch {
            pageViewIdHolder.pageViewIdFlow
                .filterNotNull()
                .collect {
                    latestPageViewId = it.uuid
                }
        }
    }

    override fun getPageViewIdStream(): Flow<PageViewIdHolder.PageViewIdRecord> =
        pageViewIdHolder.pageViewIdFlow.filterNotNull()

    override fun pageViewEvents(): Flow<PageViewIdHolder.PageViewIdRecord> = getPageViewIdStream()

    /**
     * Throws IllegalStateException until a page view id has been recorded.
     */
    override fun getPageViewId(): UUID = checkNotNull(latestPageViewId) { "No page view yet" }

    override fun createPageViewId(pageViewEventProvider: PageViewEventProvider): UUID {
        // No event from the provider: no new page view, the current one stays.
        val inputEvent = pageViewEventProvider.providePageViewEvent() ?: return getPageViewId()

        // With useOwnParent the event keeps its own parent, which may be null; otherwise the
        // previous page view becomes the parent, e.g. opening page B after page A makes A's id the
        // parent of B.
        val parentPageViewId = if (inputEvent.useOwnParent) inputEvent.parentPageViewId
        else latestPageViewId

        var pageViewEvent = inputEvent.copy(
            parentPageViewId = parentPageViewId
        )

        // The basket is read once and reused below for both the correlation id and the basket
        // attributes.
        val basket = currentBasket.getCurrentBasket()
        if (basket != null) {
            pageViewEvent = pageViewEvent.copy(checkoutCorrelationId = basket.checkoutCorrelationId)
        }

        // The id returned here keys every follow-up event and becomes the new page view id.
        val eventId = analyticsManager.sendEvent(pageViewEvent)

        val featureFlagToggles = getEnabledFeatures()

        analyticsManager.sendEvent(
            PageAttributeEvent(
                pageViewId = eventId,
                enabledFeatures = featureFlagToggles.map { it.id }.toSet()
            )
        )

        val attributes = mutableListOf<PageAttributesEvent.Attribute>()

        // Font scale comes from system settings and defaults to 1 when unset, so a scale of 1.15
        // is reported as "1.15".
        attributes.add(
            PageAttributesEvent.Attribute(
                type = PageAttributesEvent.Attribute.Type.DEVICE_FONT_SIZE,
                value = listOf(
                    Settings.System.getFloat(
                        getDeviceFontSize.getContentResolver(),
                        Settings.System.FONT_SCALE,
                        1f
                    ).toString()
                )
            )
        )

        // Added only when a parent exists, so a first page view without its own parent carries no
        // parent attribute.
        pageViewEvent.parentPageViewId?.let { uuid ->
            attributes.add(
                PageAttributesEvent.Attribute(
                    type = PageAttributesEvent.Attribute.Type.PARENT_PAGE_VIEW_ID,
                    value = listOf(uuid.toString())
                )
            )
        }

        // A null offerFavorites adds nothing; true and false map to the two display type labels.
        pageViewEvent.offerFavorites?.also { offerFavorites ->
            attributes.add(
                PageAttributesEvent.Attribute(
                    type = PageAttributesEvent.Attribute.Type.DISPLAY_TYPE,
                    value = listOf(if (offerFavorites) "offer favorites" else "all favorites")
                )
            )
        }

        if (attributes.isNotEmpty()) {
            analyticsManager.sendEvent(PageAttributesEvent(attributes, eventId))
        }

        // Basket attributes go in a separate PageAttributesEvent under the same parent id.
        basket?.let { basket ->
            val basketTotalsEnabled = basketToPageAttributesEventMapper.isFeatureEnabledUseCase(
                FeatureFlag.ENABLE_BASKET_SPLIT
            )

            // With ENABLE_BASKET_SPLIT on, the ids and order value come from the checkout
            // correlation id, the active checkout group and the cart; with it off, the order id
            // fills both id slots and no basket id is set.
            val orderCorrelationId = if (basketTotalsEnabled) basket.checkoutCorrelationId else basket.orderId
            val checkoutGroupId = if (basketTotalsEnabled) basket.activeCheckoutGroupId else basket.orderId
            val basketId = if (basketTotalsEnabled) basket.cartId else null

            val totals = basket.totals
            val orderValue =
                if (basketTotalsEnabled) basket.activeCheckoutGroupTotals?.itemPriceAfterPromos else totals.itemPriceAfterPromos
            var totalBasketQuantity = 0

            // Sums item quantities, e.g. items with quantities 2 and 3 give 5.
            basket.items.forEach { item -> totalBasketQuantity += item.quantity }

            // Unlike orderValue, the basket value always uses the whole basket's totals, whatever
            // the flag says.
            val valueAfterPromos = totals.itemPriceAfterPromos

            val attribute1 = PageAttributesEvent.Attribute(
                type = PageAttributesEvent.Attribute.Type.CHECKOUT_CORRELATION_ID,
                value = listOf(orderCorrelationId.value)
            )
            val attribute2 = PageAttributesEvent.Attribute(
                type = PageAttributesEvent.Attribute.Type.ACTIVE_CHECKOUT_GROUP_ID,
                value = listOf(checkoutGroupId.toString())
            )
            val attribute3 = PageAttributesEvent.Attribute(
                type = PageAttributesEvent.Attribute.Type.BASKET_ID,
                value = listOf(basketId.toString())
            )
            val attribute4 = PageAttributesEvent.Attribute(
                type = PageAttributesEvent.Attribute.Type.ORDER_VALUE_AMOUNT,
                value = listOf(orderValue?.amount.toString()),
            )
            val attribute5 = PageAttributesEvent.Attribute(
                type = PageAttributesEvent.Attribute.Type.TOTAL_BASKET_QUANTITY,
                value = listOf(totalBasketQuantity.toString()),
            )
            val attribute6 = PageAttributesEvent.Attribute(
                type = PageAttributesEvent.Attribute.Type.BASKET_VALUE_AMOUNT,
                value = listOf(valueAfterPromos.amount.toString()),
            )
            val attribute7 = PageAttributesEvent.Attribute(
                type = PageAttributesEvent.Attribute.Type.BASKET_VALUE_CURRENCY,
                value = listOf(valueAfterPromos.currencyUnit.code),
            )

            analyticsManager.sendEvent(
                PageAttributesEvent(
                    attributes = listOf(
                        attribute1,
                        attribute2,
                        attribute3,
                        attribute4,
                        attribute5,
                        attribute6,
                        attribute7
                    ),
                    parentId = eventId,
                )
            )
        }

        val pageViewId = PageViewIdHolder.PageViewIdRecord(
            uuid = eventId,
            pageId = pageViewEvent.pageId
        )

        // Publishing to the holder also reaches the init collector, which later writes the same id
        // again; assigning the field directly makes the new id readable as soon as this method
        // returns.
        pageViewIdHolder.setPageViewIdRecord(pageViewId)
        latestPageViewId = eventId
        return eventId
    }

    override fun setReporter(reporter: (Any) -> Unit) {
        // Before any page view exists, the reporter is not called.
        val pageViewId = latestPageViewId ?: return
        // The reporter receives the UUID itself, passed as Any.
        reporter.invoke(pageViewId)
    }
}
