/*
 * Lazy grid item composable that shows only LoadMoreProgressBar, ignoring its grid scope receiver.
 */
package com.renmero.mobile.android.feature.regulars.mainscreen.ui

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

internal object SecondSectionGridItem {
    @Composable
    operator fun LazyGridItemScope.invoke() {
        LoadMoreProgressBar()
    }
}
