/*
 * Lazy column holding one item, a RegularsDivider, so nothing else appears in it.
 */
package com.renmero.mobile.android.feature.regulars.mainscreen.ui

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable

internal object LazyColumnContent {
    @Composable
    operator fun invoke() {
        LazyColumn {
            item { RegularsDivider() }
        }
    }
}
