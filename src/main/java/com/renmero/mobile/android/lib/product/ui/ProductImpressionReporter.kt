package com.renmero.mobile.android.lib.product.ui

import com.renmero.mobile.android.core.common.analytics.ProductInfo
import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductList
import com.renmero.mobile.android.service.analytics.events.CardImpressionInfo
import java.util.UUID

/**
 * This interface serves as a contract for ViewModels that report product card impressions within the app.
 */
interface ProductImpressionReporter {

    /**
     * Sets provider of current page view id for use in impression events reported.
     *
     * @param provider a method that provides current page view id
     */
    fun setPageViewIdProvider(provider: () -> UUID?)

    /**
     * Logs an impression of a product card on product list.
     *
     * @param productInfo details of product being displayed
     * @param isCategory a boolean indicating if this is a product in a category list.
     */
    fun onProductImpression(productInfo: ProductInfo, isCategory: Boolean = false)

    /**
     * Logs an impression of a card.
     *
     * @param report card being displayed
     */
    fun onCardImpression(report: CardImpressionInfo)

    /**
     * Logs an impression of the product at the given index.
     */
    fun onProductImpressionAt(index: Int, item: ProductItem, hasImage: Boolean)

    /**
     * Logs a search result.
     *
     * @param searchTerm a phrase entered by an user in search bar
     */
    fun onSearchResult(searchTerm: String, count: Int?)

    /**
     * Logs that a product has been viewed.
     *
     * @param productItem domain product model
     */
    fun onProductViewed(productItem: ProductItem, index: Int)

    /**
     * Pauses reporting impressions.
     */
    fun pauseImpressions()

    /**
     * Clears impressions recorded so far.
     */
    fun clearImpressions()

    /**
     * Logs that user has selected a product
     *
     * @param productItem Details of product being selected
     * @param index Index of the product being selected
     * @param analyticsProductList Details of the list the product came from
     */
    fun onProductTapped(productItem: ProductItem, index: Int, analyticsProductList: AnalyticsProductList)
}
