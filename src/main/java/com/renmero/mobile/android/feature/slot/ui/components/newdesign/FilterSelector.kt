/*
 * Lays out a filter bar as one row: a Switcher over the given filter labels, a fixed gap, then a
 * settings icon button. Each choice made in the Switcher is passed on as its string to
 * onFilterSelected.
 */
package com.renmero.mobile.android.feature.slot.ui.components.newdesign

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.filterswitcher.Switcher
import com.renmero.mobile.android.core.ui.salt.button.SaltButton
import com.renmero.mobile.android.core.ui.salt.button.enums.SaltButtonType
import com.renmero.mobile.android.feature.slot.R

@Composable
fun FilterSelector(simpledFilter: List<String>, onFilterSelected: (String) -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
    ) {
        Switcher(
            simpledFilter,
            Modifier.weight(1f),
            "extended",
            remember(onFilterSelected) { { filterId: String -> onFilterSelected(filterId) } },
        )
        Spacer(Modifier.width(Spacing.spacing5))
        SaltButton(
            type = SaltButtonType.SecondaryLight,
            iconRes = R.drawable.settings_filter,
        )
    }
}
