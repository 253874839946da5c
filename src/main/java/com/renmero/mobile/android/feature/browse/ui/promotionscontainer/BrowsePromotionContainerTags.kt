/*
 * Declares an empty object with no members for the promotions container.
 */
package com.renmero.mobile.android.feature.browse.ui.promotionscontainer

object BrowsePromotionContainerTags
