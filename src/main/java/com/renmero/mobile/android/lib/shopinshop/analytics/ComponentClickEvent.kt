/*
 * Turns a tap on a shop-in-shop component into analytics for two reporters: a web payload built
 * through PageEvent and a Firebase event carrying a bundle. On the web path, isComponentized
 * chooses between a grid-item click schema and a sub-category click schema, and each reads
 * different fields from the component's analyticsData. The Firebase path ignores that flag and
 * always sends one fixed key set. categoryType reaches only the Firebase bundle, where
 * toAnalyticsType maps it to a string.
 */
package com.renmero.mobile.android.lib.shopinshop.analytics

import androidx.core.os.bundleOf
import com.renmero.mobile.android.core.common.domain.model.shopinshop.CategoryType
import com.renmero.mobile.android.core.common.domain.model.shopinshop.Component
import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.events.PageEvent
import com.renmero.mobile.android.service.analytics.reporters.experiment.ExperimentReportable
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseAnalyticsEvent
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReportable
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReporterServicesImpl
import com.renmero.mobile.android.service.analytics.reporters.web.WebReportable
import com.renmero.mobile.android.service.analytics.reporters.web.WebReporterServices
import java.util.UUID

/**
 * All four properties are private vals, so each reporter call reads the same inputs given at
 * construction; ExperimentReportable is declared here but this class overrides nothing from it.
 */
internal data class ComponentClickEvent(
    private val pageViewId: UUID,
    private val component: Component,
    private val categoryType: CategoryType,
    private val isComponentized: Boolean,
) : Event(),
    WebReportable,
    FirebaseReportable,
    ExperimentReportable {
    override fun buildPayload(services: WebReporterServices): String {
        // When true, the event is GRID_ITEM_CLICKED with campaign, grid and item identifiers. When
        // false, it is SUB_CATEGORY_IMAGE_CLICKED with only item id, label, link type and link
        // value.
        val event = if (isComponentized) {
            val analyticsData = component.analyticsData
            // SEQUENCE is internalSequence rendered as text, while the Firebase bundle below sends
            // externalSequence as its index, so the two reporters can carry different positions
            // for the same tap.
            PageEvent(
                pageViewId = pageViewId,
                type = PageEvent.Type("GRID_ITEM_CLICKED", "User Clicked on an image from the Grid"),
                attributes = listOf(
                    PageEvent.PageAttribute("ENTRY_ID", analyticsData.campaignId),
                    PageEvent.PageAttribute("GRID_ID", analyticsData.gridId),
                    PageEvent.PageAttribute("ITEM_TYPE", analyticsData.itemType),
                    PageEvent.PageAttribute("ITEM_ID", analyticsData.itemId),
                    PageEvent.PageAttribute(
                        "SEQUENCE",
                        analyticsData.internalSequence.toString(),
                    ),
                    PageEvent.PageAttribute("LINK_TYPE", component.destinationLinkType),
                    PageEvent.PageAttribute("LINK_VALUE", component.targetUri),
                ),
            )
        } else {
            // This branch takes the link from analyticsData.linkValue rather than
            // component.targetUri, and names the keys TYPE and VALUE instead of LINK_TYPE and
            // LINK_VALUE.
            PageEvent(
                pageViewId = pageViewId,
                type = PageEvent.Type("SUB_CATEGORY_IMAGE_CLICKED", "User clicked an Shop in Shop sub category"),
                attributes = listOf(
                    PageEvent.PageAttribute(
                        "SUB_CATEGORY_ID",
                        component.analyticsData.itemId,
                    ),
                    PageEvent.PageAttribute(
                        "SUB_CATEGORY_NAME",
                        component.analyticsData.label,
                    ),
                    PageEvent.PageAttribute("TYPE", component.destinationLinkType),
                    PageEvent.PageAttribute("VALUE", component.analyticsData.linkValue),
                ),
            )
        }

        // Serialisation is left to PageEvent, so this method only decides the event type and its
        // attributes.
        return event.buildPayload(services)
    }

    /**
     * Every click yields the same eight keys under EVENT_NAME, whatever isComponentized holds.
     */
    override fun buildEvent(services: FirebaseReporterServicesImpl): FirebaseAnalyticsEvent {
        val analyticsData = component.analyticsData
        // navigation is always the constant grid-tile and location is always given a null value;
        // type comes from toAnalyticsType, so ShopInShop gives curated and every other category
        // gives category.
        return FirebaseAnalyticsEvent(
            bundle = bundleOf(
                ID_KEY to analyticsData.itemId,
                NAME_KEY to analyticsData.label,
                NAVIGATION_KEY to NAVIGATION_VALUE,
                INDEX_KEY to analyticsData.externalSequence,
                LOCATION_KEY to null,
                TYPE_KEY to toAnalyticsType(categoryType),
                LINK_TYPE_KEY to component.destinationLinkType,
                TARGET_KEY to component.targetUri,
            ),
            name = EVENT_NAME,
        )
    }

    /**
     * These constants are used only by the Firebase bundle; the web attribute names are written
     * inline in buildPayload.
     */
    private companion object {
        const val EVENT_NAME = "shop_in_shop_navigation"
        const val ID_KEY = "id"
        const val NAME_KEY = "name"
        const val NAVIGATION_KEY = "navigation"
        const val NAVIGATION_VALUE = "grid-tile"
        const val INDEX_KEY = "index"
        const val LOCATION_KEY = "location"
        const val TYPE_KEY = "type"
        const val LINK_TYPE_KEY = "link_type"
        const val TARGET_KEY = "target"
    }
}
