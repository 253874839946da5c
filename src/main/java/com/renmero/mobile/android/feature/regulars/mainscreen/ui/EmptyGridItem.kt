/*
 * Lazy grid item composable that emits no UI, leaving its cell blank.
 */
package com.renmero.mobile.android.feature.regulars.mainscreen.ui

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

internal object EmptyGridItem {
    @Composable
    operator fun LazyGridItemScope.invoke() { }
}
