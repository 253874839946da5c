/*
 * Renders a tappable card inside a SaltBox that stacks an address label, the full address, an
 * optional detail line and a link-coloured action caption from top to bottom. The whole box takes
 * the single onClick, so the caption looks like a link but has no click handler of its own.
 */
package com.renmero.mobile.android.feature.slot.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.renmero.mobile.android.feature.slot.R
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.box.SaltBox
import com.renmero.mobile.android.core.ui.utils.SaltTypography

@Composable
fun ChangeAddressCard(
    modifier: Modifier = Modifier,
    fullAddress: String,
    addressName: String,
    detailText: String?,
    buttonText: String,
    onClick: () -> Unit = {}
) {
    SaltBox(
        modifier = modifier,
        onClick = onClick
    ) {
        Column(
            verticalArrangement = Arrangement.Top
        ) {
            Text(
                modifier = Modifier
                    .padding(bottom = Spacing.spacing3)
                    .fillMaxWidth(),
                text = addressName,
                style = SaltTypography.overline
            )
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = fullAddress,
                style = SaltTypography.subtitle
            )
            // A null detailText emits no Text at all, so the action caption then sits directly
            // under the full address.
            detailText?.let {
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = it,
                    style = SaltTypography.subtitle
                )
            }
            // The caption is indented by spacing5, pushed down by spacing6 and drawn in
            // linkPrimary. Tapping it runs the surrounding box's onClick, because there is no
            // separate callback.
            Text(
                modifier = Modifier.padding(start = Spacing.spacing5, top = Spacing.spacing6),
                text = buttonText,
                color = colorResource(id = R.color.linkPrimary),
                style = SaltTypography.overline
            )
        }
    }
}
