/*
 * Lazy grid item composable that draws a RegularsDivider and nothing else.
 */
package com.renmero.mobile.android.feature.regulars.mainscreen.ui

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

internal object SectionGridItem {
    @Composable
    operator fun LazyGridItemScope.invoke() {
        RegularsDivider()
    }
}
