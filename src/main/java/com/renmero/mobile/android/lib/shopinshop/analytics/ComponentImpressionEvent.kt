/*
 * Builds the web analytics JSON for a shop-in-shop component being shown. buildPayload picks a
 * PageComponent schema from the component's type and then from isComponentized. It fills the
 * fields from analyticsData, destinationLinkType and targetUri, wraps the result in a
 * PageComponentEvent with the page view id, converts it to a DTO with the reporter's common event
 * data and has the services serialise it. Unlike the click event, it implements only
 * WebReportable, so impressions produce no Firebase event.
 */
package com.renmero.mobile.android.lib.shopinshop.analytics

import com.renmero.mobile.android.core.common.domain.model.shopinshop.Component
import com.renmero.mobile.android.core.common.domain.model.shopinshop.ComponentType
import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.events.PageComponentEvent
import com.renmero.mobile.android.service.analytics.reporters.web.WebReportable
import com.renmero.mobile.android.service.analytics.reporters.web.WebReporterServices
import com.renmero.mobile.android.service.analytics.util.toPageComponentEventDto
import java.util.UUID

/**
 * Holds the page view id and the component for one impression. shopInShopId is read only by the
 * non-componentized hero banner branch.
 */
internal data class ComponentImpressionEvent(
    private val pageViewId: UUID,
    private val component: Component,
    private val shopInShopId: String,
    private val isComponentized: Boolean,
) : Event(),
    WebReportable {
    /**
     * Yields at most one PageComponent per call. The branch is chosen by component.type first and
     * isComponentized second, and every branch reads component.analyticsData directly.
     */
    override fun buildPayload(services: WebReporterServices): String {
        val pageComponent = when (component.type) {
            // Hero banners keep the HERO_IMAGE_BANNER_IMPRESSION type in both modes; only the set
            // of fields changes.
            ComponentType.HERO_IMAGE_BANNER,
            -> {
                // A componentized banner sends seven fields: campaign id and name, hero image id,
                // internal sequence as text, link type, target URI and published timestamp.
                if (isComponentized) {
                    PageComponentEvent.PageComponent(
                        type = PageComponentEvent.PageComponent.Type.HERO_IMAGE_BANNER_IMPRESSION,
                        fields = listOf(
                            PageComponentEvent.PageComponent.Field(
                                PageComponentEvent.PageComponent.Field.Type.ENTRY_ID,
                                component.analyticsData.campaignId,
                            ),
                            PageComponentEvent.PageComponent.Field(
                                PageComponentEvent.PageComponent.Field.Type.ENTRY_NAME,
                                component.analyticsData.campaignName,
                            ),
                            PageComponentEvent.PageComponent.Field(
                                PageComponentEvent.PageComponent.Field.Type.HERO_IMAGE_ID,
                                component.analyticsData.heroImageId,
                            ),
                            PageComponentEvent.PageComponent.Field(
                                PageComponentEvent.PageComponent.Field.Type.SEQUENCE,
                                component.analyticsData.internalSequence.toString(),
                            ),
                            PageComponentEvent.PageComponent.Field(
                                PageComponentEvent.PageComponent.Field.Type.LINK_TYPE,
                                component.destinationLinkType,
                            ),
                            PageComponentEvent.PageComponent.Field(
                                PageComponentEvent.PageComponent.Field.Type.TARGET_URL,
                                component.targetUri,
                            ),
                            PageComponentEvent.PageComponent.Field(
                                PageComponentEvent.PageComponent.Field.Type.PUBLISHED_TIMESTAMP,
                                component.analyticsData.publishedTimestamp,
                            ),
                        ),
                    )
                } else {
                    // A non-componentized banner sends only the headline and the shopInShopId from
                    // the constructor. Type and fields are passed by position here, not by name.
                    PageComponentEvent.PageComponent(
                        PageComponentEvent.PageComponent.Type.HERO_IMAGE_BANNER_IMPRESSION,
                        listOf(
                            PageComponentEvent.PageComponent.Field(
                                PageComponentEvent.PageComponent.Field.Type.SHOP_IN_SHOP_HEADLINE,
                                component.analyticsData.headline,
                            ),
                            PageComponentEvent.PageComponent.Field(
                                PageComponentEvent.PageComponent.Field.Type.SHOP_IN_SHOP_ID,
                                shopInShopId,
                            ),
                        ),
                    )
                }
            }

            // Both rail types share one branch, so a category rail and a sub-category rail with
            // the same analyticsData and flag produce identical payloads.
            ComponentType.CATEGORY_IMAGES_RAIL,
            ComponentType.SUB_CATEGORY_IMAGE_RAIL,
            -> {
                // A componentized rail item becomes GRID_ITEM_IMPRESSION with eleven fields,
                // adding grid, item type, label, alt text and published timestamp. Its LINK_VALUE
                // comes from analyticsData.linkValue, while the banner branch reports
                // component.targetUri as TARGET_URL.
                if (isComponentized) {
                    PageComponentEvent.PageComponent(
                        type = PageComponentEvent.PageComponent.Type.GRID_ITEM_IMPRESSION,
                        fields = listOf(
                            PageComponentEvent.PageComponent.Field(
                                PageComponentEvent.PageComponent.Field.Type.ENTRY_ID,
                                component.analyticsData.campaignId,
                            ),
                            PageComponentEvent.PageComponent.Field(
                                PageComponentEvent.PageComponent.Field.Type.ENTRY_NAME,
                                component.analyticsData.campaignName,
                            ),
                            PageComponentEvent.PageComponent.Field(
                                PageComponentEvent.PageComponent.Field.Type.GRID_ID,
                                component.analyticsData.gridId,
                            ),
                            PageComponentEvent.PageComponent.Field(
                                PageComponentEvent.PageComponent.Field.Type.ITEM_TYPE,
                                component.analyticsData.itemType,
                            ),
                            PageComponentEvent.PageComponent.Field(
                                PageComponentEvent.PageComponent.Field.Type.ITEM_ID,
                                component.analyticsData.itemId,
                            ),
                            PageComponentEvent.PageComponent.Field(
                                PageComponentEvent.PageComponent.Field.Type.SEQUENCE,
                                component.analyticsData.internalSequence.toString(),
                            ),
                            PageComponentEvent.PageComponent.Field(
                                PageComponentEvent.PageComponent.Field.Type.LINK_TYPE,
                                component.destinationLinkType,
                            ),
                            PageComponentEvent.PageComponent.Field(
                                PageComponentEvent.PageComponent.Field.Type.LINK_VALUE,
                                component.analyticsData.linkValue,
                            ),
                            PageComponentEvent.PageComponent.Field(
                                PageComponentEvent.PageComponent.Field.Type.LABEL,
                                component.analyticsData.label,
                            ),
                            PageComponentEvent.PageComponent.Field(
                                PageComponentEvent.PageComponent.Field.Type.ALT_TEXT,
                                component.analyticsData.altText,
                            ),
                            PageComponentEvent.PageComponent.Field(
                                PageComponentEvent.PageComponent.Field.Type.PUBLISHED_TIMESTAMP,
                                component.analyticsData.publishedTimestamp,
                            ),
                        ),
                    )
                } else {
                    // Otherwise a rail item is reported as SUB_CATEGORY_IMAGE_IMPRESSION with item
                    // id, label and sequence, whichever of the two rail types it came from.
                    PageComponentEvent.PageComponent(
                        type = PageComponentEvent.PageComponent.Type.SUB_CATEGORY_IMAGE_IMPRESSION,
                        fields = listOf(
                            PageComponentEvent.PageComponent.Field(
                                PageComponentEvent.PageComponent.Field.Type.SUB_CATEGORY_ID,
                                component.analyticsData.itemId,
                            ),
                            PageComponentEvent.PageComponent.Field(
                                PageComponentEvent.PageComponent.Field.Type.SUB_CATEGORY_NAME,
                                component.analyticsData.label,
                            ),
                            PageComponentEvent.PageComponent.Field(
                                PageComponentEvent.PageComponent.Field.Type.SEQUENCE,
                                component.analyticsData.internalSequence.toString(),
                            ),
                        ),
                    )
                }
            }

            // Rich text ignores isComponentized. It always sends campaign id and name, the item id
            // as RICH_TEXT_ID, and the internal sequence as text.
            ComponentType.RICH_TEXT -> {
                PageComponentEvent.PageComponent(
                    type = PageComponentEvent.PageComponent.Type.RICH_TEXT_IMPRESSION,
                    fields = listOf(
                        PageComponentEvent.PageComponent.Field(
                            PageComponentEvent.PageComponent.Field.Type.CAMPAIGN_ID,
                            component.analyticsData.campaignId,
                        ),
                        PageComponentEvent.PageComponent.Field(
                            PageComponentEvent.PageComponent.Field.Type.CAMPAIGN_NAME,
                            component.analyticsData.campaignName,
                        ),
                        PageComponentEvent.PageComponent.Field(
                            PageComponentEvent.PageComponent.Field.Type.RICH_TEXT_ID,
                            component.analyticsData.itemId,
                        ),
                        PageComponentEvent.PageComponent.Field(
                            PageComponentEvent.PageComponent.Field.Type.SEQUENCE,
                            component.analyticsData.internalSequence.toString(),
                        ),
                    ),
                )
            }

            else -> null
        }

        // listOfNotNull turns the null from the else branch into an empty list. A component of any
        // other type, such as one outside the four listed, still yields a payload with the page
        // view id and zero page components instead of failing. The DTO conversion adds
        // services.commonEventData before services.toJson serialises the result.
        return PageComponentEvent(
            pageComponents = listOfNotNull(pageComponent),
            pageViewId = pageViewId,
        ).toPageComponentEventDto(services.commonEventData).let { eventDto ->
            services.toJson(eventDto)
        }
    }
}
