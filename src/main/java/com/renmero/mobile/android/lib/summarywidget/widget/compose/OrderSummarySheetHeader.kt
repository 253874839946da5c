/*
 * Draws the order-total sheet header: a title that fills the row and a hide icon that calls
 * onHideClick when tapped. The only state it keeps is the remembered interaction source behind the
 * icon's ripple.
 */
package com.renmero.mobile.android.lib.summarywidget.widget.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.utils.SaltTypography
import com.renmero.mobile.android.lib.summarywidget.R

@Composable
internal fun OrderSummarySheetHeader(onHideClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(id = R.string.web_cart_order_total_sheet_header),
            modifier = Modifier.weight(1f),
            style = SaltTypography.labelBold,
        )
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ic_hide),
            contentDescription = stringResource(id = R.string.accessibility_hide),
            modifier = Modifier
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = false),
                    onClick = onHideClick,
                )
                .padding(all = Spacing.spacing3())
                .size(dimensionResource(id = R.dimen.font_l)),
        )
    }
}
