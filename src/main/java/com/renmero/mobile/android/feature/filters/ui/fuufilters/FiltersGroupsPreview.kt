/*
 * Stacks two GroupItem previews from the top of a column: one group with three filters, two of
 * them selected, and one group with a single unselected filter. Clicks do nothing, and each item
 * gets spacing6 padding.
 */
package com.renmero.mobile.android.feature.filters.ui.fuufilters

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renmero.mobile.android.core.common.domain.model.Filter
import com.renmero.mobile.android.core.common.domain.model.FilterGroup
import com.renmero.mobile.android.core.ui.Spacing

@Composable
fun FiltersGroupsPreview() {
    Column(verticalArrangement = Arrangement.Top) {
        // First group mixes selected and unselected filters so both states show side by side; its
        // filter ids 0 to 2 are distinct within the group.
        GroupItem(
            group = FilterGroup(
                id = "0",
                label = "Lifestyle and Dietary",
                filters = listOf(
                    Filter(
                        id = "0",
                        label = "Filter",
                        selected = true,
                    ),
                    Filter(
                        id = "1",
                        label = "Filter",
                        selected = false,
                    ),
                    Filter(
                        id = "2",
                        label = "Filter",
                        selected = true,
                    ),
                ),
            ),
            onClick = {},
            modifier = Modifier.padding(Spacing.spacing6()),
        )
        // Second group reuses id "0" like the first; its only filter is unselected, so this group
        // shows no selection.
        GroupItem(
            group = FilterGroup(
                id = "0",
                label = "Brands",
                filters = listOf(
                    Filter(
                        id = "0",
                        label = "Filter",
                        selected = false,
                    ),
                ),
            ),
            onClick = {},
            modifier = Modifier.padding(Spacing.spacing6()),
        )
    }
}
