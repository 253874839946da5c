/*
 * Renders rows of a navigation bar menu from NavigationBarItem data. The general row puts the
 * label first, stretched to fill the width, and ends with an external-link icon or an equal-size
 * spacer. The profile row puts an optional caller-supplied icon before its label. Both rows hand
 * the tapped item back through onClick, so the caller decides what a tap does.
 */
package com.renmero.mobile.android.feature.shopinshop.ui.menu

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import com.renmero.mobile.android.core.common.domain.model.shopinshop.NavigationBarItem
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.utils.SaltTypography

@Composable
internal fun NavigationBarMenuItem(
    item: NavigationBarItem,
    modifier: Modifier = Modifier,
    onClick: (NavigationBarItem) -> Unit
) {
    // The whole box, sized by the caller's modifier, is the tap target.
    Box(
        modifier = modifier
            .clickable { onClick(item) }
            .background(color = colorResource(id = R.color.background_primary))
    ) {
        // Padding sits inside the clickable box, so taps on the padded margin still register.
        Row(
            modifier = Modifier.padding(all = Spacing.spacing6),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1f gives the label all width left after the trailing icon or spacer, pinning
            // that element to the row's end.
            Text(
                text = item.label,
                style = SaltTypography.caption,
                modifier = Modifier.weight(1f)
            )

            // Items with nested entries show an icon; others keep the same width with a spacer
            if (item.navigationBarItems.isNullOrEmpty()) {
                // A null list and an empty list both take this branch.
                Spacer(modifier = Modifier.size(dimensionResource(id = R.dimen.ds_component_sala_icon_size_small)))
            } else {
                // A null contentDescription leaves the icon unannounced by accessibility services.
                Icon(
                    modifier = Modifier.size(dimensionResource(id = R.dimen.ds_component_sala_icon_size_small)),
                    painter = painterResource(id = R.drawable.ic_external_link),
                    contentDescription = null
                )
            }
        }
    }
}

/**
 * The profile entry's row: its icon, if any, before its label.
 */
@Composable
internal fun NavigationBarProfileMenuItem(
    navigationItem: NavigationBarItem,
    icon: Painter?,
    onClick: (NavigationBarItem) -> Unit
) {
    // Clickable comes before padding, so the padded area is tappable too; the row has no weight
    // and wraps its content.
    Row(
        modifier = Modifier
            .clickable { onClick(navigationItem) }
            .padding(all = Spacing.spacing6),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With no icon, no space is reserved, so the label starts right at the padding.
        if (icon != null) {
            Icon(painter = icon, contentDescription = null, modifier = Modifier.size(dimensionResource(id = R.dimen.ds_component_sala_icon_size_small)))
        }
        Text(text = navigationItem.label, style = SaltTypography.caption)
    }
}
