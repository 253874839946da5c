/*
 * Holds the browse categories screen arguments. Every field has a default except viewedTagHistory,
 * which callers must always pass, even if only as null.
 */
package com.renmero.mobile.android.feature.browse.ui.categories

import com.renmero.mobile.android.core.common.domain.model.browse.Category
import java.util.UUID

data class BrowseCategoriesArgs(
    val category: Category? = null,
    val showCommunicationBlock: Boolean = false,
    val title: String = " ",
    val categoryTilesClicked: Boolean = false,
    val sourceEventId: UUID? = null,
    val viewedTagHistory: Array<Category?>?,
) {
    companion object
}
