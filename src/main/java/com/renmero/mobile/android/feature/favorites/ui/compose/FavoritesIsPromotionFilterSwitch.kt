/*
 * Renders a full-width row of a promotion icon, a label and a switch that together act as one
 * toggle for the favorites promotion filter. The caller owns the checked state: the row only
 * reports the requested new value through onToggle and redraws when checked changes. Input and the
 * spoken description sit on the outer container, so the inner label and switch are display-only.
 */
package com.renmero.mobile.android.feature.favorites.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.box.SaltBox
import com.renmero.mobile.android.feature.favorites.R

/**
 * Stateless, so the caller must store the value passed to onToggle and pass it back as checked, or
 * the switch keeps showing the old state.
 */
@Composable
internal fun FavoritesIsPromotionFilterSwitch(
    modifier: Modifier = Modifier,
    checked: Boolean,
    onToggle: (isChecked: Boolean) -> Unit,
) {
    // Read here because stringResource is composable and cannot be called inside the semantics
    // lambda.
    val descriptionText = stringResource(R.string.favorites_filter_promotion_description)

    // Semantics and toggleable come before padding, so the touch target and the announced node
    // cover the padded area, and the test tag lands on that same node.
    SaltBox(
        modifier
            .semantics { contentDescription = descriptionText }
            .toggleable(
                value = checked,
                enabled = true,
                role = Role.Switch,
                onValueChange = onToggle,
            )
            .padding(Spacing.spacing3)
            .testTag("FavoritesIsPromotionFilterSwitch")
            .fillMaxWidth(),
        true,
        onClick = { onToggle(!checked) },
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(Spacing.spacing3),
        ) {
            // A null description keeps the decorative icon out of what is spoken.
            Image(
                modifier = Modifier.size(dimensionResource(id = R.dimen.icon_24)),
                painter = painterResource(id = R.drawable.ic_checkout_promotion_all),
                contentDescription = null,
            )
            Text(
                stringResource(R.string.favorites_filter_promotion_checkbox),
                // The container already carries the accessible description
                modifier = Modifier
                    .weight(1f)
                    .clearAndSetSemantics { },
                color = SaltTheme.colors.contentPrimary,
            )
            // With a null onCheckedChange the Switch has no click handling of its own, so taps
            // reach the row's toggleable.
            Switch(
                modifier = Modifier.wrapContentWidth(),
                checked = checked,
                onCheckedChange = null,
            )
        }
    }
}
