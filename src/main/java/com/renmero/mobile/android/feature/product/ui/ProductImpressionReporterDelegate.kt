/*
 * Collects product, card, promotion and alternatives-carousel impressions in sets and sends them
 * to AnalyticsManager as events tagged with a page view id. Main product impressions wait in a
 * pending set and go out in full batches of batchSize, while card and promotion components and
 * alternatives wait until clearImpressions. A page view id provider must be set before anything is
 * sent; while it is missing or returns null, events are skipped and collected impressions stay
 * held. clearImpressions flushes everything, and pauseImpressions and onProductTapped both call it
 * first.
 */
package com.renmero.mobile.android.feature.product.ui

import com.renmero.mobile.android.core.common.analytics.ProductInfo
import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductList
import com.renmero.mobile.android.lib.config.model.Config
import com.renmero.mobile.android.lib.product.analytics.events.ProductImpressionEvent
import com.renmero.mobile.android.lib.product.ui.ProductImpressionReporter
import com.renmero.mobile.android.service.analytics.AnalyticsManager
import com.renmero.mobile.android.service.analytics.events.CardImpressionInfo
import com.renmero.mobile.android.service.analytics.events.PageComponentEvent
import com.renmero.mobile.android.service.analytics.events.PageComponentEvent.PageComponent
import com.renmero.mobile.android.service.analytics.events.PageComponentEvent.PageComponent.Type
import com.renmero.mobile.android.service.analytics.events.PageEvent
import com.renmero.mobile.android.service.analytics.events.ProductClickEvent
import com.renmero.mobile.android.service.analytics.events.PromoImpressionMapper
import com.renmero.mobile.android.service.analytics.events.CardImpressionMapper
import timber.log.Timber
import java.util.UUID

class ProductImpressionReporterDelegate(
    private val analyticsManager: AnalyticsManager,
    private val config: Config
) : ProductImpressionReporter {
    /**
     * Null until setPageViewIdProvider runs and again after pauseImpressions.
     */
    private var pageViewIdProvider: (() -> UUID?)? = null
    /**
     * A set, so equal components collapse into one entry; emptied only after being sent in
     * clearImpressions.
     */
    private val pageComponentImpressions = hashSetOf<PageComponent>()
    /**
     * Products already sent in this round; together with pendingProducts it stops a product being
     * counted twice.
     */
    private val reportedProducts = hashSetOf<ProductInfo>()
    private val pendingProducts = hashSetOf<ProductInfo>()
    /**
     * Kept apart from the main sets, so a product seen both in the carousel and in the list is
     * reported in both events.
     */
    private val alternativeImpressions = hashSetOf<ProductInfo>()
    /**
     * Used as the chunk size, so it must be positive: chunked rejects zero or negative sizes.
     */
    private val batchSize = config.firebaseConfigValue
    /**
     * Set only when substitutes are revealed and never reset, so alternatives sent later are
     * linked to the most recent reveal.
     */
    private var pageEventId: UUID? = null

    override fun setPageViewIdProvider(pageViewIdProvider: () -> UUID?) {
        this.pageViewIdProvider = pageViewIdProvider
    }

    override fun onCardImpression(cardImpressionInfo: CardImpressionInfo) {
        val pageComponent = CardImpressionMapper.toPageComponent(cardImpressionInfo)
        pageComponentImpressions.add(pageComponent)
    }

    /**
     * Sends the substitutes page event with hideSubstitutes as the inverse of showSubstitutes.
     */
    override fun onProductImpressionAt(position: Int, product: ProductItem, showSubstitutes: Boolean) {
        pageViewIdProvider?.invoke()?.let { pageViewId ->
            val event = PageEvent(
                pageViewId = pageViewId,
                type = PageEvent.Type(
                    "SHOW_SUBSTITUTES",
                    "User has clicked to reveal Out Of Stock Alternatives"
                ),
                attributes = listOf(
                    PageEvent.PageAttribute("productId", product.productId),
                    PageEvent.PageAttribute("retailerProductId", product.retailerProductId.value),
                    PageEvent.PageAttribute("totalCount", product.numberOfAlternatives.toString()),
                    PageEvent.PageAttribute("hideSubstitutes", (!showSubstitutes).toString()),
                    PageEvent.PageAttribute("productSequence", position.toString())
                )
            )
            // The id returned by sendEvent is kept only on a reveal, so hiding substitutes leaves
            // the earlier reveal's id in place.
            val generatedPageEventId = analyticsManager.sendEvent(event)
            if (showSubstitutes) {
                pageEventId = generatedPageEventId
            }
        }
    }

    override fun onSearchResult(cardTypeValue: String, cardSequence: Int?) {
        // Builds the same kind of card component as onCardImpression from a card type and an
        // optional position.
        val pageComponent = CardImpressionMapper.toPageComponent(CardImpressionInfo(cardTypeValue = cardTypeValue, cardPosition = cardSequence))
        pageComponentImpressions.add(pageComponent)
    }

    /**
     * Adds a promotion link component only when the product has a lead promotion, always with
     * promotionSequence 0.
     */
    private fun addPromotionImpression(product: ProductInfo) {
        val pageComponent = product.leadPromotion?.let {
            PageComponent(
                type = Type.PROMO_LINK_IMPRESSION,
                fields = PromoImpressionMapper.buildPromoFields(
                    productId = product.productId,
                    productSequence = product.sequence,
                    reference = it.promotionId,
                    promotionText = it.description,
                    promotionType = it.promotionTypeName,
                    promotionSequence = 0,
                    promotionPresentation = it.presentationModeName
                )
            )
        }
        pageComponent?.let { pageComponentImpressions.add(it) }
    }

    override fun onProductImpression(impression: ProductInfo, alternativesCarouselUsed: Boolean) {
        Timber.d("ProductImpressionReporterDelegate: product:${impression.title} alternative:$alternativesCarouselUsed")
        if (alternativesCarouselUsed) {
            // The promotion component is added only on the first sighting of each alternative.
            if (!alternativeImpressions.contains(impression)) {
                alternativeImpressions.add(impression)
                addPromotionImpression(impression)
            }
            return
        }

        // Skips products that are already waiting or already sent in this round.
        if (reportedProducts.contains(impression) || pendingProducts.contains(impression)) return
        pendingProducts.add(impression)
        addPromotionImpression(impression)
        // With batchSize 5, the fifth new product triggers a flush that sends those five as one
        // event.
        if (pendingProducts.size >= batchSize) {
            flushPendingImpressions(false)
        }
    }

    /**
     * Splits pending products into chunks, and only the last chunk can be short. With 7 pending
     * and batchSize 5, allowPartial false sends 5 and keeps 2, while true sends both chunks.
     * chunked builds its lists up front, so removing from pendingProducts inside the loop does not
     * disturb the iteration. Nothing happens without a page view id.
     */
    private fun flushPendingImpressions(allowPartial: Boolean) {
        pageViewIdProvider?.invoke()?.let { pageViewId ->

            pendingProducts.chunked(batchSize).forEach { batch ->
                if (batch.size < batchSize && !allowPartial) return@forEach
                analyticsManager.sendEvent(
                    ProductImpressionEvent(
                        pageViewId = pageViewId,
                        productImpressions = batch,
                        pageEventId = null
                    )
                )

                reportedProducts.addAll(batch)
                pendingProducts.removeAll(batch.toSet())
            }
            // After a full flush the reported set is reset, so the same products can be counted
            // again in the next round.
            if (allowPartial) {
                reportedProducts.clear()
            }
        }
    }

    /**
     * Unlike onProductImpressionAt, reports a zero totalCount, has no hideSubstitutes attribute
     * and ignores the returned id.
     */
    override fun onProductViewed(product: ProductItem, position: Int) {
        pageViewIdProvider?.invoke()?.let { pageViewId ->
            val event = PageEvent(
                pageViewId = pageViewId,
                type = PageEvent.Type(
                    "SHOW_SUBSTITUTES",
                    "User has clicked to reveal Out Of Stock Alternatives"
                ),
                attributes = listOf(
                    PageEvent.PageAttribute("productId", product.productId),
                    PageEvent.PageAttribute("retailerProductId", product.retailerProductId.value),
                    PageEvent.PageAttribute("totalCount", "0"),
                    PageEvent.PageAttribute("productSequence", position.toString())
                )
            )
            analyticsManager.sendEvent(event)
        }
    }

    override fun clearImpressions() {
        // The flush must come first, so pending products are sent before the reported set they are
        // moved into is wiped.
        flushPendingImpressions(true) // ensure pending products are sent before clearing reportedProducts
        // Also runs when there is no page view id and the flush sent nothing, so held pending
        // products can later be reported again.
        reportedProducts.clear()
        // Without a page view id, alternatives are kept and sent on a later call.
        pageViewIdProvider?.invoke()?.let { pageViewId ->
            if (alternativeImpressions.isNotEmpty()) {
                // We are reporting ProductImpressionEvent for alternatives here as well so
                // this should include the pageEventId of the parent event that triggered it
                analyticsManager.sendEvent(
                    ProductImpressionEvent(
                        pageViewId = pageViewId,
                        productImpressions = alternativeImpressions.toList(),
                        pageEventId = pageEventId
                    )
                )
                Timber.i(
                    "IMPRESSIONS: Reporting ProductImpressionEvent for alternatives, " +
                        "Size: ${alternativeImpressions.size}, PageEventId: $pageEventId"
                )
                alternativeImpressions.clear()
            }
        }
        // Components are cleared only once sent, so they survive until a page view id is
        // available.
        if (pageComponentImpressions.isNotEmpty()) {
            pageViewIdProvider?.invoke()?.let { pageViewId ->
                analyticsManager.sendEvent(
                    PageComponentEvent(
                        components = pageComponentImpressions.toList(),
                        pageViewId = pageViewId
                    )
                )
                Timber.d("IMPRESSIONS: Reporting PageComponentEvent, Size: ${pageComponentImpressions.size}")
                pageComponentImpressions.clear()
            }
        }
    }

    override fun pauseImpressions() {
        clearImpressions()
        // After this, new impressions still collect in the sets but nothing is sent until a new
        // provider is set.
        pageViewIdProvider = null
    }

    /**
     * Flushes held impressions first, so they are sent before the click event.
     */
    override fun onProductTapped(productItem: ProductItem, position: Int, recommendationModel: AnalyticsProductList) {
        clearImpressions()
        ProductClickEvent(
            retailerProductId = productItem.retailerProductId,
            title = productItem.description,
            sequence = position,
            price = productItem.price.unitCost,
            brand = productItem.brand,
            productListName = recommendationModel.listName,
            hfssDisplayRestrictionGroup = productItem.hfssDisplayRestrictionGroup,
            isOnPromotion = productItem.promotions.isNotEmpty(),
            promotionIds = if (productItem.promotions.isNotEmpty()) {
                // Promotions with ids A and B give "A,B"; with no promotions the field is null.
                productItem.promotions.joinToString(",") { it.retailerPromotionId.value }
            } else {
                null
            },
            isFavorite = productItem.isFavorite,
            isFeatured = productItem.isFeatured,
            campaign = productItem.featuredProductCampaign?.promotedCampaign,
            canAddToCart = productItem.available && productItem.inCurrentCatalog && !productItem.timeRestricted,
            rating = productItem.productRatingSummary?.overallRating,
            categoryPath = productItem.categoryPath
        ).let { analyticsManager.sendEvent(it) }
    }
}
