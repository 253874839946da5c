/*
 * Shows a bordered, rounded card with a delivery icon, a free-delivery message and a small ghost
 * button laid out in one row. The only input is the click callback, which the button invokes
 * directly; the composable keeps no state of its own.
 */
package com.renmero.mobile.android.feature.slot.ui.components.newdesign

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.vectorResource
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.button.SaltButton
import com.renmero.mobile.android.core.ui.salt.button.enums.SaltButtonSize
import com.renmero.mobile.android.core.ui.salt.button.enums.SaltButtonType
import com.renmero.mobile.android.core.ui.utils.SaltTypography

/**
 * The callback defaults to an empty lambda, so the button does nothing unless the caller passes a
 * handler.
 */
@Composable
fun DeliverySubscriptionCard(
    onSeeAllPlansClick: () -> Unit = {},
) {
    // The same spacing5 value also sets the gap between the icon and the text.
    val cardPadding = Spacing.spacing5
    Column {
        // The card's own padding sits outside its border, spacing it from surrounding content
        // rather than padding its contents.
        Card(
            modifier = Modifier.padding(horizontal = Spacing.spacing6, vertical = Spacing.spacing3),
            shape = RoundedCornerShape(dimensionResource(id = R.dimen.radius_2)),
            backgroundColor = SaltTheme.colors.saltColor02,
            border = BorderStroke(dimensionResource(id = R.dimen.border_1), SaltTheme.colors.saltColor10),
        ) {
            // This padding is the one that insets the row from the card's border.
            Box(modifier = Modifier.padding(cardPadding)) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // A null description makes accessibility services skip the icon, and
                    // Color.Unspecified keeps the drawable's own colours instead of tinting it.
                    Icon(
                        imageVector = ImageVector.vectorResource(R.drawable.ic_baseline_delivery),
                        contentDescription = null,
                        modifier = Modifier.size(dimensionResource(id = R.dimen.size_md)),
                        tint = Color.Unspecified,
                    )
                    Spacer(modifier = Modifier.size(Spacing.spacing5))
                    // weight(1f) gives the text whatever width is left after the icon, spacer and
                    // button, so long text wraps instead of pushing the button out of the row.
                    Text(
                        text = "Free delivery is possible",
                        modifier = Modifier
                            .padding(vertical = Spacing.spacing2)
                            .weight(1f),
                        style = SaltTypography.subtitle,
                    )
                    // Taps are handed straight to onSeeAllPlansClick without any extra handling.
                    SaltButton(
                        text = "See all plans",
                        type = SaltButtonType.Ghost,
                        onClick = onSeeAllPlansClick,
                        size = SaltButtonSize.S,
                    )
                }
            }
        }
    }
}
