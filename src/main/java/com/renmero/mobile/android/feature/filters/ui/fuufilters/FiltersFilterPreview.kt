/*
 * Shows one selected FilterItem built from sample data, padded by spacing6, with a click handler
 * that does nothing.
 */
package com.renmero.mobile.android.feature.filters.ui.fuufilters

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renmero.mobile.android.core.common.domain.model.Filter
import com.renmero.mobile.android.core.ui.Spacing

@Composable
fun FiltersFilterPreview() {
    // selected = true, so the preview shows the checked look.
    FilterItem(
        filter = Filter(
            id = "0",
            label = "Pepsi",
            selected = true,
        ),
        onClick = {},
        modifier = Modifier.padding(Spacing.spacing6()),
    )
}
