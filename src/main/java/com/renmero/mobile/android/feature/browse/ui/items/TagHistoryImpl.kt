/*
 * Keeps an in-memory, insertion-ordered list of categories added as tags, duplicates included,
 * until clear empties it; getTags returns a copy so callers cannot change the stored list.
 */
package com.renmero.mobile.android.feature.browse.ui.items

import com.renmero.mobile.android.core.common.domain.model.browse.Category
import com.renmero.mobile.android.lib.browse.ui.items.TagHistory
import javax.inject.Singleton

@Singleton
class TagHistoryImpl : TagHistory {
    private val categories = mutableListOf<Category>()
    override fun addTag(category: Category) {
        categories.add(category)
    }

    override fun getTags(): List<Category> = categories.toList()
    override fun clear() {
        categories.clear()
    }
}
