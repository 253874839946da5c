/*
 * Draws a status-colored alert banner in Compose: a rounded box whose fill and border colors come
 * from AlertBannerStatus, holding an optional icon beside a column with the message text and an
 * optional tappable action label. textStyle is shared by the message and the action, and the
 * action gets only a different color.
 */
package com.renmero.mobile.android.core.ui.salt.legacy

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import com.renmero.mobile.android.core.ui.R
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.utils.SaltTypography

@Composable
fun AlertBanner(
    modifier: Modifier = Modifier,
    text: CharSequence,
    action: String? = null,
    textStyle: TextStyle = SaltTypography.label,
    status: AlertBannerStatus,
    @DrawableRes icon: Int? = null,
    onActionClicked: (offset: Int) -> Unit = {},
) {
    // One shape is reused for the background and the border, so the fill and the outline round
    // their corners the same way.
    val shape = RoundedCornerShape(dimensionResource(id = R.dimen.alert_banner_radius))
    val border = BorderStroke(
        width = dimensionResource(id = R.dimen.alert_banner_border_width),
        color = colorResource(id = status.borderColorRes),
    )

    // Order matters here: the caller's modifier is outermost, the background and border are drawn
    // at the full size, and padding is applied last so the content sits inside the border.
    val fullModifier = modifier
        .background(
            color = colorResource(id = status.backgroundColorRes),
            shape = shape,
        )
        .border(
            border = border,
            shape = shape,
        )
        .padding(all = Spacing.spacing5)

    Row(
        modifier = fullModifier,
        horizontalArrangement = Arrangement.Start,
    ) {
        // With no icon, neither the image nor the spacer is emitted, so the text starts right at
        // the padding edge.
        if (icon != null) {
            Image(
                painter = painterResource(id = icon),
                contentDescription = null,
            )
            Spacer(modifier = Modifier.width(Spacing.spacing5))
        }
        Column(
            modifier = Modifier.align(Alignment.CenterVertically),
            verticalArrangement = Arrangement.Center,
        ) {
            // An AnnotatedString keeps its spans, while any other CharSequence is flattened with
            // toString, so styling carried by other span types is dropped.
            when (text) {
                is AnnotatedString -> Text(
                    text = text,
                    style = textStyle,
                )
                else -> Text(
                    text = text.toString(),
                    style = textStyle,
                )
            }
            if (action != null) {
                // ClickableText reports the offset of the tapped character, which is passed
                // unchanged to onActionClicked. The style copy keeps everything from textStyle
                // except the color.
                ClickableText(
                    text = AnnotatedString(action),
                    style = textStyle.copy(color = colorResource(id = R.color.orange_40)),
                    onClick = onActionClicked,
                )
            }
        }
    }
}
