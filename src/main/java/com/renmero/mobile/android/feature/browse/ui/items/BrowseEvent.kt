/*
 * Models the closed set of events for the browse items UI. Each subtype carries only the data its
 * handler needs, such as deeplink URIs, product and promotion references, analytics payloads and
 * optional source event ids. Because the class is sealed, a `when` over BrowseEvent must cover
 * every subtype, so adding one makes each exhaustive handler fail to compile until it handles the
 * new case.
 */
package com.renmero.mobile.android.feature.browse.ui.items

import android.net.Uri
import com.renmero.mobile.android.core.common.domain.SortOption
import com.renmero.mobile.android.core.common.domain.model.FilterGroup
import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.PromotedCampaign
import com.renmero.mobile.android.core.common.domain.model.PromotionType
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductListData
import com.renmero.mobile.android.core.common.reference.PromotionReference
import com.renmero.mobile.android.core.common.reference.RetailerProductReference
import com.renmero.mobile.android.lib.advertisement.domain.model.CollectionBanner
import com.renmero.mobile.android.lib.advertisement.domain.model.RecipeBanner
import com.renmero.mobile.android.lib.quickadd.domain.model.QuickAddAnalyticsData
import com.renmero.mobile.android.lib.quickadd.ui.model.QuickAddProductItem
import com.renmero.mobile.android.service.analytics.events.PageViewEvent
import java.util.UUID

/**
 * Sealed, so every subtype is declared in this file, and an exhaustive when over BrowseEvent needs
 * no else branch.
 */
sealed class BrowseEvent {
    data class LaunchDeeplink(
        val uri: Uri
    ) : BrowseEvent()
    data class GoToPromotion(
        val promotionId: PromotionReference,
        val promotionType: PromotionType,
        val soureEventId: UUID?
    ) : BrowseEvent()

    data class NavigateToProductList(
        val ids: List<RetailerProductReference>
    ) : BrowseEvent()

    data class ProductClicked(
        val retailerProductId: RetailerProductReference,
        val contribution: Double,
        val featured: Boolean,
        val promotedCampaign: PromotedCampaign?,
        val analyticsData: AnalyticsProductListData,
        val index: Int
    ) : BrowseEvent()

    /**
     * The element type admits null, so consumers of this list must handle an entry that has no
     * option.
     */
    data class ShowSortDialog(
        val sortOptions: List<SortOption?>
    ) : BrowseEvent()
    data class ShowFilterDialog(
        val filters: List<FilterGroup>
    ) : BrowseEvent()

    /**
     * A plain class with hand-written equality: any two instances are equal, and hashCode depends
     * only on the class, so equal instances share one hash, as the equals/hashCode contract
     * requires.
     */
    class ShowNavigationBar : BrowseEvent() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is ShowNavigationBar
        }

        override fun hashCode(): Int = javaClass.hashCode()

        /**
         * Returns the same fixed text for every instance.
         */
        override fun toString(): String = "ShowNavigationBar(navigationBar=null)"
    }

    /**
     * Holds only a position index, and nothing here checks its range.
     */
    data class ScrollToPossition(val position: Int) : BrowseEvent()

    /**
     * A data object is a single instance with generated equals and hashCode and a toString that
     * prints its name.
     */
    data object ReportPageViewEvent : BrowseEvent()

    data class ShowProductBottomSheet(
        val product: ProductItem,
        val analyticsData: AnalyticsProductListData
    ) : BrowseEvent()

    data class NavigateToQuickAdd(
        val product: QuickAddProductItem,
        val data: QuickAddAnalyticsData
    ) : BrowseEvent()

    data class LaunchEventSubCategoryDeeplink(
        val uri: Uri,
        val source: PageViewEvent.Source,
        val sourceEventId: UUID?
    ) : BrowseEvent()

    data class LaunchAdBannerDeepLink(
        val uri: Uri,
        val sourceEventId: UUID?,
        val title: String
    ) : BrowseEvent()
    data class NavigateToRecipeCollectionAdBanner(
        val collectionBanner: CollectionBanner,
        val soureEventId: UUID?
    ) : BrowseEvent()
    data class NavigateToRecipeAdBanner(
        val recipeBanner: RecipeBanner,
        val soureEventId: UUID?
    ) : BrowseEvent()

    data class NavigateToProductDetails(
        val id: String
    ) : BrowseEvent()

    /**
     * A plain object is still a single instance, but unlike the data objects its toString falls
     * back to the default class name and hash form.
     */
    object GoToLogin : BrowseEvent()
    data object OpenPharmacyLink : BrowseEvent()
    data class LaunchCommunicationsBlockDeepLink(
        val uri: Uri,
        val soureEventId: UUID?
    ) : BrowseEvent()
}
