/*
 * Lazy grid item composable that shows AnnouncingLoadingScreen with its default arguments; the
 * grid item scope receiver is not used.
 */
package com.renmero.mobile.android.feature.regulars.mainscreen.ui

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import com.renmero.mobile.android.core.ui.AnnouncingLoadingScreen

internal object LoadingGridItem {
    @Composable
    operator fun LazyGridItemScope.invoke() {
        AnnouncingLoadingScreen()
    }
}
