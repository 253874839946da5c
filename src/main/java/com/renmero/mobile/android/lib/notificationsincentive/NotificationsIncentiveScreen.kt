/*
 * Shows a notification prompt screen where the title, description and number of buttons all depend
 * on one notificationsEnabled flag. NotificationsIncentiveScreen wraps the content in SaltTheme
 * and a Scaffold whose app bar carries a close icon. NotificationsIncentiveContent lays out the
 * bell artwork, a title row, the description and the buttons. TitleText and DescriptionText each
 * pick one of two string resources from that same flag, so the screen keeps no state of its own
 * and changes only when the caller passes a new flag. Every click is forwarded straight to a
 * caller-supplied callback.
 */
package com.renmero.mobile.android.lib.notificationsincentive

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.renmero.mobile.android.core.ui.AppBar
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.button.SaltButton
import com.renmero.mobile.android.core.ui.salt.button.enums.SaltButtonType
import com.renmero.mobile.android.core.ui.utils.SaltTypography

/**
 * onBackClick is bound to the close icon, onManageClick to the primary button and onMayLaterClick
 * to the secondary button.
 */
@Composable
fun NotificationsIncentiveScreen(
    onBackClick: () -> Unit,
    onManageClick: () -> Unit,
    onMayLaterClick: () -> Unit,
    notificationsEnabled: Boolean
) {
    SaltTheme {
        Scaffold(
            topBar = {
                AppBar(
                    title = stringResource(R.string.incentive_title),
                    icon = {
                        Icon(
                            imageVector = Icons.Filled.Close,
                            contentDescription = stringResource(id = R.string.a11y_close_dialog),
                            modifier = Modifier
                                .padding(dimensionResource(id = R.dimen.app_bar_horizontal_padding))
                                .clickable(onClick = { onBackClick() })
                        )
                    }
                )
            },
            content = {
                NotificationsIncentiveContent(
                    onPrimaryClick = onManageClick,
                    onSecondaryClick = onMayLaterClick,
                    notificationsEnabled = notificationsEnabled
                )
            }
        )
    }
}

@Composable
fun NotificationsIncentiveContent(
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    notificationsEnabled: Boolean
) {
    Box(
        Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // The 480dp cap sits inside the centering Box, so on wide screens the column stays
        // centered at that width. Because padding comes after widthIn, the Spacing.spacing6 inset
        // is taken from within the 480dp rather than added to it.
        Column(
            Modifier
                .fillMaxHeight()
                .widthIn(max = 480.dp)
                .padding(Spacing.spacing6),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            // A null contentDescription marks the bell as decorative for accessibility.
            // Color.Unspecified keeps the drawable's own colors instead of tinting it with the
            // current content color.
            Icon(
                painter = painterResource(id = R.drawable.ic_bell),
                contentDescription = null,
                modifier =
                    Modifier
                        .padding(top = 88.dp)
                        .size(64.dp),
                tint = Color.Unspecified
            )
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(top = 45.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // No tint argument is passed here, so unlike the bell this icon takes the default
                // Icon tint.
                Icon(
                    painter = painterResource(id = R.drawable.ic_notification),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp, 24.dp)
                )
                TitleText(notificationsEnabled)
            }
            DescriptionText(notificationsEnabled)
            // The primary button is always shown, with the same label for both flag values.
            SaltButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 32.dp),
                text = stringResource(id = R.string.incentive_open_setting_button_text),
                type = SaltButtonType.Primary,
                onClick = onPrimaryClick
            )
            // The secondary button is added only when notifications are enabled. When the flag is
            // false the screen offers only the primary button and the close icon, so
            // onSecondaryClick cannot fire.
            if (notificationsEnabled) {
                SaltButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 32.dp),
                    text = stringResource(id = R.string.incentive_maybe_later_button_text),
                    type = SaltButtonType.PrimaryLight,
                    onClick = onSecondaryClick
                )
            }
        }
    }
}

@Composable
fun DescriptionText(notificationsEnabled: Boolean) {
    // For example, notificationsEnabled = false selects
    // incentive_disabled_notification_description. The vertical padding of 16dp each side spaces
    // the text between the title row and the primary button.
    Text(
        text =
            stringResource(
                id = if (notificationsEnabled) R.string.incentive_enabled_notification_description else
                    R.string.incentive_disabled_notification_description
            ),
        modifier = Modifier
            .padding(top = 16.dp, bottom = 16.dp),
        style = SaltTypography.caption
    )
}

@Composable
fun TitleText(notificationsEnabled: Boolean) {
    // The start padding of 12dp separates the title from the 24dp notification icon that precedes
    // it in the same Row.
    Text(
        text =
            stringResource(
                id = if (notificationsEnabled) R.string.incentive_enabled_notification_title else
                    R.string.incentive_disabled_notification_title
            ),
        modifier = Modifier.padding(start = 12.dp),
        style = SaltTypography.labelMedium
    )
}
