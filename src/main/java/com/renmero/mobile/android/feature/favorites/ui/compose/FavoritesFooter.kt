/*
 * Builds the favorites footer: a divider followed by a pharmacy badge that responds to taps.
 * pharmacyBadgeRow adds this footer to a lazy list as one item, so the caller only passes the
 * click callback.
 */
package com.renmero.mobile.android.feature.favorites.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.pharmacybadge.PharmacyBadge
import com.renmero.mobile.android.core.ui.salt.divider.SaltDivider

@Composable
fun FavoritesFooter(
    onPharmacyBadgeClick: () -> Unit,
) = Column(
    modifier = Modifier.fillMaxWidth(),
    verticalArrangement = Arrangement.Top,
) {
    // The vertical padding here sets the gap between the list content above and the badge below.
    SaltDivider(
        modifier = Modifier.padding(horizontal = Spacing.spacing3, vertical = Spacing.spacing6),
    )

    // Padding is applied before clickable, so the tap area covers only the badge itself and not
    // its surrounding margin.
    PharmacyBadge(
        modifier = Modifier
            .padding(Spacing.spacing3)
            .clickable(onClick = onPharmacyBadgeClick),
    )
}

fun LazyListScope.pharmacyBadgeRow(
    onPharmacyBadgeClick: () -> Unit,
) = item {
    FavoritesFooter(onPharmacyBadgeClick = onPharmacyBadgeClick)
}
