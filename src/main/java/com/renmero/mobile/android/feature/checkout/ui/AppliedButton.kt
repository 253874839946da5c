/*
 * Draws a full-width row inside a BaseBox with a decorative voucher image and a caption text. At
 * the far end it shows either a progress spinner or a clear icon that invokes onClick. The loading
 * flag alone decides which of the two appears, so a click is only possible while loading is false.
 * The composable holds no state of its own, and the caller owns both text and loading.
 */
package com.renmero.mobile.android.feature.checkout.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.renmero.mobile.android.core.ui.BaseBox
import com.renmero.mobile.android.core.ui.SaltColors
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.utils.SaltTypography
import com.renmero.mobile.android.feature.checkout.R

/**
 * The modifier goes only to the outer BaseBox. The inner Row always uses its own fixed modifier.
 */
@Composable
fun AppliedButton(
    modifier: Modifier = Modifier,
    text: String,
    loading: Boolean,
    onClick: () -> Unit,
    ) {
    BaseBox(
        modifier = modifier,
    ) {
        // The row spans the full width and is at least applied_button_height tall, and it can grow
        // taller if its content needs it.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .defaultMinSize(minHeight = dimensionResource(R.dimen.applied_button_height))
                .fillMaxWidth(),
        ) {

            Spacer(modifier = Modifier.width(Spacing.spacing6))
            // A null contentDescription marks the image as decorative, so accessibility services
            // skip it.
            Image(
                painter = painterResource(R.drawable.ic_voucher_right),
                contentDescription = null,
                modifier = Modifier.size(dimensionResource(id = com.renmero.mobile.android.core.ui.R.dimen.salt_spacing_normal)),
            )

            Spacer(modifier = Modifier.width(Spacing.spacing6))

            Text(
                text = text,
                style = SaltTypography.caption.copy(
                    color = SaltColors.saltColor01,
                ),
            )

            // This weighted spacer takes up all the width that is left, which pushes the spinner
            // or icon against the trailing edge.
            Spacer(modifier = Modifier.weight(1f))

            // While loading, the spinner replaces the clear icon, so nothing is clickable and
            // repeated taps cannot call onClick.
            if (loading) {
                CircularProgressIndicator(
                    modifier = Modifier.size(dimensionResource(id = com.renmero.mobile.android.core.ui.R.dimen.salt_spacing_normal)),
                    strokeWidth = dimensionResource(id = com.renmero.mobile.android.core.ui.R.dimen.salt_dimens_small_stroke),
                    color = colorResource(com.renmero.mobile.android.feature.checkout.R.color.salt_color_04),
                )
            }
            else {
                // Only this icon is clickable, not the whole row. Its accessibility label comes
                // from applied_drop_off_point_detach.
                Icon(
                    painter = painterResource(id = com.renmero.mobile.android.core.ui.R.drawable.ic_clear),
                    contentDescription = stringResource(id = R.string.applied_drop_off_point_detach),
                    modifier = Modifier
                        .size(dimensionResource(id = com.renmero.mobile.android.core.ui.R.dimen.salt_spacing_normal))
                        .clickable { onClick() },
                )
            }

            Spacer(modifier = Modifier.width(Spacing.spacing6))
        }
    }
}
