/*
 * Lazy list item composable that emits a single RegularsDivider; its LazyItemScope receiver is
 * unused.
 */
package com.renmero.mobile.android.feature.regulars.mainscreen.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal object LazyItemSection {
    @Composable
    operator fun LazyItemScope.invoke() {
        RegularsDivider()
    }
}
