/*
 * Maps a category path onto Firebase item category parameters. Only five numbered keys exist, so
 * any deeper levels are merged into a single extra parameter.
 */
package com.renmero.mobile.android.service.analytics.events

class FirebaseItemCategoryMapper {
    companion object {
        private val itemCategoryKeys = listOf(
            "item_category",
            "item_category2",
            "item_category3",
            "item_category4",
            "item_category5",
        )

        fun buildItemCategoryParams(categoryPath: List<String>): List<Pair<String, String>?> {
            val categoryParams = categoryPath
                .take(5)
                .mapIndexed { index, category ->
                    itemCategoryKeys[index] to category
                }

            val extraPath = categoryPath
                .drop(5)
                .joinToString("/")

            // The extra entry comes first. For example, a path of a to g gives
            // ("item_category_more", "f/g") and then item_category to item_category5 for a to e.
            // An empty path gives an empty list.
            return if (extraPath.isNotEmpty()) {
                listOf("item_category_more" to extraPath)
            } else {
                emptyList()
            } + categoryParams
        }
    }
}
