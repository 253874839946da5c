/*
 * Keeps categories as tags: adds them, returns them as a list, and clears them.
 */
package com.renmero.mobile.android.lib.browse.ui.items

import com.renmero.mobile.android.core.common.domain.model.browse.Category

interface TagHistory {

    fun getTags(): List<Category>

    fun addTag(category: Category)

    fun clear()
}
