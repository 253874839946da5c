package com.renmero.mobile.android.feature.checkout.confirmation.ui.view.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.renmero.mobile.android.core.ui.InlineIcon
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.ui.TextWithIcon
import com.renmero.mobile.android.core.ui.utils.SaltTypography
import com.renmero.mobile.android.feature.checkout.R

/**
 * Headline reading the placed-order status, with a tick icon beside the text.
 */
@Composable
internal fun OrderPlaced(modifier: Modifier = Modifier) {
    // The tick icon sits before the text (TextWithIcon leads with it) and is tinted with the theme's saltColor11.
    TextWithIcon(
        modifier = modifier,
        text = stringResource(R.string.order_status_placed),
        textStyle = SaltTypography.headline,
        icon = InlineIcon(
            res = R.drawable.saltico_tick_circle,
            color = SaltTheme.colors.saltColor11,
        ),
    )
}
