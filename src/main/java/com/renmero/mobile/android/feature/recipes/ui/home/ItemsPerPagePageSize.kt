package com.renmero.mobile.android.feature.recipes.ui.home

import androidx.compose.foundation.pager.PageSize
import androidx.compose.ui.unit.Density

/**
 * Page size that fits a fixed number of pages side by side. itemsPerPage must be at least 1, or
 * the division fails. With 1000 px available, 3 pages and 16 px spacing, each page is (1000 - 32)
 * / 3 = 322 px, truncated.
 */
class ItemsPerPagePageSize(
    private val itemsPerPage: Int,
) : PageSize {
    // Splits the available space evenly between the visible pages, minus the spacing between them.
    override fun Density.calculateMainAxisPageSize(availableSpace: Int, pageSpacing: Int): Int =
        (availableSpace - (itemsPerPage - 1) * pageSpacing) / itemsPerPage
}
