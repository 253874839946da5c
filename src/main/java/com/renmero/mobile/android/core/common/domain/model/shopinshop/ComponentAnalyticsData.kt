/*
 * Holds analytics values for a component. Every field has a default of an empty string, zero or
 * GRID_CONTAINER, so ComponentAnalyticsData() is a usable empty value.
 */
package com.renmero.mobile.android.core.common.domain.model.shopinshop

/**
 * gridId and internalSequence feed Component.uniqueKey, and Component.isStandalone needs
 * internalSequence to be 0.
 */
data class ComponentAnalyticsData(
  val campaignId: String = "",
  val campaignName: String = "",
  val heroImageId: String = "",
  val internalSequence: Int = 0,
  val gridId: String = "",
  val itemId: String = "",
  val label: String = "",
  val headline: String = "",
  val itemType: String = "",
  val linkValue: String = "",
  val gridLayout: String = "",
  val gridContainerIndex: Int = 0,
  val externalSequence: Int = 0,
  val heroImageWebAnalyticsSequence: Int = 0,
  val altText: String = "",
  val publishedTimestamp: String = "",
  val containerType: ComponentContainerType = ComponentContainerType.GRID_CONTAINER,
)
