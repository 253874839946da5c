/*
 * Turns a Category into the texts and image URL the categories screen shows. The count labels and
 * image URL may be null; the name and description may not.
 */
package com.renmero.mobile.android.feature.browse.ui.categories

import com.renmero.mobile.android.core.common.domain.model.browse.Category

interface BrowseCategoriesPresentationMapper {

    fun getProductCountLabel(category: Category): String?

    fun getProductCountAccessibilityLabel(category: Category): String?

    fun getName(category: Category): String

    fun getContentDescription(category: Category): String

    fun getImageUrl(category: Category): String?
}
