/*
 * Builds the notification settings screen in Compose. ManageNotificationsScreen wraps everything
 * in SaltTheme and a Scaffold with a back-enabled AppBar. It reads a Boolean State to choose
 * either the enabled or the disabled title and description. It then hands those strings and the
 * click callback to ManageNotificationsContent, which lays out the title, the description and a
 * manage button in a centred, width-capped lazy column. IconTextRow is a separate row of a
 * fixed-size icon followed by a text.
 */
package com.renmero.mobile.android.feature.settings.ui.managenotifications

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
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
 * Stateless: it only shows the strings it is given, and the button calls onManageClick unchanged,
 * so every decision about content stays with the caller.
 */
@Composable
fun ManageNotificationsContent(
    title: String,
    description: String,
    onManageClick: () -> Unit
) {
    // The Box fills the screen and centres its child, so on a screen wider than the column's cap
    // the list sits in the middle rather than against the start edge.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // The width is capped at 480dp with no minimum, so screens narrower than that limit the
        // column to their own width.
        LazyColumn(
            modifier = Modifier
                .fillMaxHeight()
                .widthIn(max = 480.dp),
            contentPadding = PaddingValues(
                horizontal = Spacing.spacing6(),
                vertical = Spacing.spacing6()
            )
        ) {
            // The 35dp top padding adds to the column's vertical contentPadding, which pushes the
            // title further below the app bar.
            item {
                Text(
                    text = title,
                    style = SaltTypography.labelMedium,
                    modifier = Modifier.padding(top = 35.dp)
                )
            }
            item {
                Text(
                    text = description,
                    style = SaltTypography.caption,
                    modifier = Modifier.padding(
                        top = Spacing.spacing6(),
                        bottom = Spacing.spacing6()
                    )
                )
            }
            // fillMaxWidth fills the column's width minus its horizontal contentPadding, not the
            // full screen.
            item {
                SaltButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 30.dp),
                    text = stringResource(R.string.shopping_manage_notifications_sn_manage_button_label),
                    type = SaltButtonType.Primary,
                    onClick = onManageClick
                )
            }
        }
    }
}

/**
 * notificationsState.value is read during composition, so a change to that State recomposes the
 * content and swaps in the matching texts.
 */
@Composable
fun ManageNotificationsScreen(
    onBackClick: () -> Unit,
    onManageClick: () -> Unit,
    notificationsState: State<Boolean>
) {
    SaltTheme {
        Scaffold(
            topBar = {
                AppBar(title = stringResource(R.string.shopping_manage_notifications_screen_title), onBackClick = onBackClick)
            },
            content = {

                val title: String
                val description: String

                if (notificationsState.value) {
                    // true selects the enabled strings; the vals declared above are assigned
                    // exactly once in each branch, which Kotlin checks before use.
                    title = stringResource(R.string.shopping_manage_notifications_notification_permissions_enabled_title)
                    description = stringResource(R.string.shopping_manage_notifications_notification_permissions_enabled_description)
                } else {
                    // false, meaning permissions are off, selects the disabled strings.
                    title = stringResource(R.string.shopping_manage_notifications_notification_permissions_disabled_title)
                    description = stringResource(R.string.shopping_manage_notifications_notification_permissions_disabled_description)
                }

                ManageNotificationsContent(
                    title = title,
                    description = description,
                    onManageClick = onManageClick
                )
            }
        )
    }
}

@Composable
fun IconTextRow(stringId: Int, iconId: Int) {

    Row(
        modifier = Modifier.padding(vertical = 20.dp, horizontal = 20.dp),
        horizontalArrangement = Arrangement.Start
    ) {
        // contentDescription is null, so accessibility services skip the icon and read only the
        // text beside it.
        Icon(
            painter = painterResource(iconId),
            contentDescription = null,
            modifier = Modifier.size(25.dp, 25.dp)
        )
        // The start padding from a dimension resource puts space between the 25dp icon and the
        // text.
        Text(
            stringResource(stringId),
            style = SaltTypography.bodyLarge,
            modifier = Modifier.padding(start = dimensionResource(R.dimen.padding16))
        )
    }
}
