package com.renmero.mobile.android.feature.filters.ui.sort

import androidx.compose.runtime.Composable
import com.renmero.mobile.android.core.common.domain.SortOption

/**
 * Renders SortBottomSheetScreen with three fixed sample options for a design-time preview, and its
 * callbacks do nothing.
 */
internal object SortBottomSheetScreenPreview {
    @Composable
    operator fun invoke() {
        // The second option is checked, so the preview shows one selected entry next to two
        // unselected ones, and clicking any entry or closing the sheet has no effect.
        SortBottomSheetScreen(
            options = listOf(
                SortOption(
                    id = "1",
                    name = "Option 1",
                    checked = false
                ),
                SortOption(
                    id = "2",
                    name = "Option 2",
                    checked = true
                ),
                SortOption(
                    id = "3",
                    name = "Option 3",
                    checked = false
                )
            ),
            onOptionClick = { },
            onCloseClick = { }
        )
    }
}
