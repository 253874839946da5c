/*
 * Defines the Bundle parameter keys shared by the order checkout events in this package and
 * module. They cover the delivery slot, fulfillment method, summed charges and item list. They
 * also cover the per-item promotion, favorite, featured-campaign and display-restriction fields.
 */
package com.renmero.mobile.android.service.analytics.events.ordercheckout

internal const val CHARGES = "charges"
internal const val SLOT_DAY = "slot_day"
internal const val SLOT_DATE = "slot_date"
internal const val SLOT_START_TIME = "slot_start_time"
internal const val SLOT_END_TIME = "slot_end_time"
internal const val FULFILLMENT_METHOD = "fulfillment_method"
internal const val IS_ON_PROMOTION = "is_on_promotion"
internal const val PROMOTION_IDS = "promotion_ids"
internal const val IS_FAVORITE = "is_favorite"
internal const val IS_FEATURED = "is_featured"
internal const val FEATURED_CAMPAIGN_ID = "featured_campaign_id"
internal const val FEATURED_CAMPAIGN_NAME = "featured_campaign_name"
internal const val HFSS_DISPLAY_RESTRICTION_GROUP = "hfss_display_restriction_group"
internal const val ITEMS = "items"
