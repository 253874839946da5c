/*
 * Supplies null as the content type for every index, after first reading that index's item from
 * the list.
 */
package com.renmero.mobile.android.feature.recipes.ui.recipeassistant

private class DefaultContentTypeLambda<T : AssistantItem>(
    private val items: List<AssistantItemViewModel.ContentViewModel<T>>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
