/*
 * Draws the summary widget's header row: a title on the left and a collapse icon on the right.
 * Clicking the icon calls onHideClick.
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
import com.renmero.mobile.android.core.ui.R as SaltR

@Composable
fun SummaryHeader(onHideClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the title all the width the icon does not use, which pushes the icon to
        // the end of the row.
        Text(
            modifier = Modifier.weight(1f),
            text = stringResource(id = R.string.summary_widget_header_title),
            style = SaltTypography.labelMedium,
        )
        // The content description labels the icon as a collapse action for accessibility services.
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_arrow_drop_down),
            contentDescription = stringResource(id = R.string.generic_accessibility_collapse),
            modifier =
                Modifier
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(bounded = false),
                        onClick = onHideClick,
                    )
                    .padding(Spacing.spacing3())
                    .size(dimensionResource(id = SaltR.dimen.size_xs_saltSize_sm)),
        )
    }
}
