/*
 * Describes one shop-in-shop component together with its analytics data. uniqueKey builds a key
 * from the id plus the grid position, so the same id in different slots gives different keys.
 * withAnalyticsData returns a copy with new analytics data.
 */
package com.renmero.mobile.android.core.common.domain.model.shopinshop

data class Component(
  val id: String,
  val name: String,
  val type: ComponentType,
  val layout: ComponentLayout,
  val targetUri: String,
  val label: String,
  val headline: String,
  val headlineHexColor: String,
  val images: List<ComponentImage>? = null,
  val navigationBar: NavigationBar? = null,
  val richTextHtml: String? = null,
  val analyticsData: ComponentAnalyticsData = ComponentAnalyticsData(),
  val description: String,
  val destinationLinkType: String,
  val publishedTimestamp: String = "",
  val altText: String,
) {
  /**
   * For example, id "a" with gridId "g1" and internalSequence 2 gives "a-g1-2", while default
   * analytics data gives "a--0".
   */
  fun uniqueKey(): String {
    val analyticsData = analyticsData
    val gridId = analyticsData.gridId
    val internalSequence = analyticsData.internalSequence
    return id + "-" + gridId + "-" + internalSequence
  }

  /**
   * True only when the type allows standing alone and internalSequence is 0.
   */
  fun isStandalone() = type.canStandAlone() && analyticsData.internalSequence == 0

  /**
   * A data class copy leaves this instance unchanged and keeps every other field.
   */
  fun withAnalyticsData(analyticsData: ComponentAnalyticsData) = copy(analyticsData = analyticsData)
}
