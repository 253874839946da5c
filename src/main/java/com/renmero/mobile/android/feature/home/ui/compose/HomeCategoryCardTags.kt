/*
 * Fixed tag strings that name the regular and see-all category card views.
 */
package com.renmero.mobile.android.feature.home.ui.compose

object HomeCategoryCardTags {
    const val view = "home_category_card_view"
    const val seeAllView = "home_category_see_all_card_view"
}
