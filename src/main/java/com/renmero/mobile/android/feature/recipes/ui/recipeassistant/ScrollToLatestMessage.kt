package com.renmero.mobile.android.feature.recipes.ui.recipeassistant

import androidx.compose.foundation.lazy.LazyListState

private suspend fun scrollToLatestMessage(
    items: List<AssistantItemViewModel.ContentViewModel<out AssistantItem>>,
    listState: LazyListState,
) {
    // An empty list leaves the scroll position unchanged; with 5 items the target index is 8.
    if (items.isNotEmpty()) {
        // Scroll to the entry three places past the message count
        val scrollToIndexValue = (items.size + 3)
        listState.animateScrollToItem(scrollToIndexValue)
    }
}
