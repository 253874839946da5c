/*
 * Reports a batch of page components seen inside one page view as one JSON payload. Each
 * PageComponent stamps its creation time when built, and buildPayload copies that stamp per
 * component. The event-level timestamp and session id come from the reporter services' common
 * event data, read when the payload is built. Field types serialise through their id, so a few
 * carry camelCase keys and the rest their constant name, while component types go by constant
 * name. The payload's page view id is the UUID's lowercase text.
 */
package com.renmero.mobile.android.service.analytics.events

import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.events.dto.PageComponentEventDto
import com.renmero.mobile.android.service.analytics.reporters.web.WebReportable
import com.renmero.mobile.android.service.analytics.reporters.web.WebReporterServices
import java.util.Locale
import java.util.UUID
import org.joda.time.DateTime

/**
 * A Page Component represents a component which has reached the viewport (not the same as the Android UI Element).
 * It is used to track impressions of things like promotions and is associated with a page view.
 */
data class PageComponentEvent(
    val components: List<PageComponent>,
    val pageViewId: UUID,
) : Event(),
    WebReportable {

    /**
     * The timestamp is taken when this object is built, so build it when the component reaches the
     * viewport.
     */
    data class PageComponent(
        val type: Type,
        val fields: List<Field>,
    ) {
        // Set on creation; not part of equals, hashCode or toString.
        val createdAt: DateTime = DateTime.now()

        /**
         * Each constant name is sent verbatim as the component type, so renaming one changes the
         * reported value.
         */
        enum class Type {
            CARD_IMPRESSION,
            COMMUNICATION_BLOCK_IMPRESSION,
            COUPON_IMPRESSION,
            COUPON_ONBOARDING_CARD_IMPRESSION,
            EXPRESS_DELIVERY_COMPONENT_IMPRESSION,
            FALSE_DOOR_DIALOG_DISPLAYED,
            FOOTER_LEGAL_TEXT_IMPRESSION,
            GRID_IMPRESSION,
            GRID_ITEM_IMPRESSION,
            HERO_IMAGE_BANNER_IMPRESSION,
            IMAGE_IMPRESSION,
            LEARN_MORE_BUTTON_IMPRESSION,
            MENU_CAMPAIGN_IMPRESSION,
            PRODUCT_OVERALL_RATINGS_DASHBOARD_IMPRESSION,
            PRODUCT_REVIEW_IMPRESSION,
            PROMO_LINK_IMPRESSION,
            RECIPE_CARD_IMPRESSION,
            RECIPE_COLLECTION_IMPRESSION,
            RECIPE_IMPRESSION,
            RESPONSIVE_BANNER_IMPRESSION,
            RICH_TEXT_IMPRESSION,
            SEARCH_SUGGESTION_IMPRESSION,
            SUB_CATEGORY_IMAGE_IMPRESSION,
            WALLET_ITEM_IMPRESSION,
        }

        /**
         * Every value is text, so positions and flags are carried as strings.
         */
        data class Field(
            val type: Type,
            val value: String,
        ) {
            /**
             * Read [id], not the constant name: the promotion and product ids are camelCase
             * (PROMOTION_ID gives "promotionId"), the others repeat the constant name.
             */
            enum class Type(private val fieldId: String? = null) {
                /**
                 * Constants without an argument fall back to their own name in id, so ALT_TEXT is
                 * sent as "ALT_TEXT"; renaming such a constant changes the reported key.
                 */
                ALT_TEXT,
                AMOUNT_OFF,
                CAMPAIGN_ID,
                CAMPAIGN_NAME,
                CARD_ORDER_STATUS,
                CARD_POSITION,
                CARD_TYPE,
                COLLECTION_TIME_IN_MINUTES,
                COMMUNICATIONS_BLOCK_ID,
                COMMUNICATIONS_BLOCK_NAME,
                CONTENT_SOURCE,
                COUPON_ID,
                COUPON_NAME,
                DELIVERY_TIME_IN_MINUTES,
                ENTRY_ID,
                ENTRY_NAME,
                FORMAT,
                GRID_ID,
                GRID_LAYOUT,
                GRID_TYPE,
                GROUP_NAME,
                GROUP_SEQUENCE,
                GROUP_TYPE,
                HERO_IMAGE_ID,
                IS_DEFAULT,
                IS_ORDER_EDITABLE,
                ITEM_ID,
                ITEM_TYPE,
                LABEL,
                LINK_TYPE,
                LINK_VALUE,
                LOCATION,
                MENU_CAMPAIGN_ID,
                MENU_CAMPAIGN_NAME,
                MENU_CAMPAIGN_SEQUENCE,
                ORDER_ID,
                OVERALL_RATING,
                PLACEMENT,
                PRICE_CURRENCY,
                PRICE_DISPLAYED,
                /**
                 * PRODUCT_ID is sent as "productId" whatever the constant is called, so these
                 * explicit ids keep their keys even if the constants are renamed.
                 */
                PRODUCT_ID("productId"),
                PRODUCT_SEQUENCE("productSequence"),
                PRODUCT_STAR_RATING,
                PROMOTION_ID("promotionId"),
                PROMOTION_PRESENTATION,
                PROMOTION_SEQUENCE("promotionSequence"),
                PROMOTION_TEXT("promotionText"),
                PROMOTION_TYPE("promotionType"),
                PUBLISHED_TIMESTAMP,
                RATING_COUNT_1_STAR,
                RATING_COUNT_2_STAR,
                RATING_COUNT_3_STAR,
                RATING_COUNT_4_STAR,
                RATING_COUNT_5_STAR,
                RECIPE_CARD_ID,
                RECIPE_CARD_TITLE,
                RECIPE_COLLECTION_ID,
                RECIPE_COLLECTION_NAME,
                RECIPE_ID,
                RECIPE_NAME,
                RECIPE_SERVES,
                RECIPE_TOTAL_TIME,
                RESPONSE_FROM_RETAILER,
                RICH_TEXT_ID,
                SEGMENT_ID,
                SEQUENCE,
                SHOP_IN_SHOP_HEADLINE,
                SHOP_IN_SHOP_ID,
                SIZE,
                SUBMITTED_DATE,
                SUB_CATEGORY_ID,
                SUB_CATEGORY_NAME,
                SUGGESTION_LOCATION,
                SUGGESTION_SEARCH_SUGGESTION_TYPE,
                SUGGESTION_SEARCH_TERM,
                SUGGESTION_SEQUENCE,
                TARGET_URL,
                /**
                 * TYPE is a field key like the others; its id is "TYPE", and it has nothing to do
                 * with the component's own type.
                 */
                TYPE,
                USE_BY_DATE,
                WALLET_ITEM_ID;

                /**
                 * The Elvis operator picks the constructor id when one was given and the constant
                 * name otherwise; e.g. PROMOTION_TEXT gives "promotionText", while PLACEMENT gives
                 * "PLACEMENT".
                 */
                val id: String get() = fieldId ?: name
            }
        }
    }

    /**
     * The event timestamp and each component's createdAt are separate values: a component built
     * before the event is sent keeps its own earlier time.
     */
    override fun buildPayload(services: WebReporterServices): String {
        // Read once, so the session id and the timestamp below both come from the same object
        // rather than from two reads of the property.
        val eventData = services.commonEventData
        // The page view id is lowercased with Locale.US, so the text does not depend on the device
        // locale; a null analytics session leaves sessionId null instead of failing. Components
        // and fields keep the order of the input lists.
        return services.toJson(
            PageComponentEventDto(
                PageComponentEventDto.Data(
                    id = getEventIdText(),
                    pageViewId = pageViewId.toString().lowercase(Locale.US),
                    sessionId = eventData.analyticsSessionId?.value,
                    timestamp = eventData.time,
                    pageComponents = components.map { component ->
                        PageComponentEventDto.PageComponentDto(
                            type = component.type.name,
                            createdAt = component.createdAt,
                            fields = component.fields.map { PageComponentEventDto.FieldDto(it.type.id, it.value) },
                        )
                    },
                ),
            ),
        )
    }
}
