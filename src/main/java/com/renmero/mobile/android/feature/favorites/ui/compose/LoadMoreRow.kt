package com.renmero.mobile.android.feature.favorites.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.renmero.mobile.android.core.ui.LoadingScreen
import com.renmero.mobile.android.core.ui.Spacing

/**
 * Adds a list item that loads more items to paginate a list.
 *  It will only be loaded once as long as its key doesn't change.
 *  To reload more items, it needs to be recreated (with a new key).
 */
internal fun LazyListScope.loadMoreRow(key: String, onLoadMore: () -> Unit) {
    // The row is only composed once the list scrolls it into view, so reaching the end of the list
    // is what starts the next page load.
    item(key = key) {
        LoadMoreProducts(
            modifier = Modifier.fillMaxWidth().padding(vertical = Spacing.spacing4),
            key = key,
            onLoadMore = onLoadMore,
        )
    }
}

@Composable
internal fun LoadMoreProducts(
    modifier: Modifier,
    key: String,
    onLoadMore: () -> Unit,
) {
    Box(modifier = modifier) {
        var isInitialFetchTriggered by remember { mutableStateOf(false) }
        // Restarts when the key changes; the remembered flag below still stops onLoadMore from
        // being called more than once per composition of this row.
        LaunchedEffect(key1 = key) {
            if (!isInitialFetchTriggered) {
                onLoadMore()
                // Set only after onLoadMore returns, so a throwing callback leaves the flag false.
                isInitialFetchTriggered = true
            }
        }
        // The spinner stays until the list rebuilds without this row.
        LoadingScreen(modifier = Modifier.align(Alignment.Center))
    }
}
