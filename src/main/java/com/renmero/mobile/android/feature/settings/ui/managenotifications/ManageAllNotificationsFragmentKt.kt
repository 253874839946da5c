/*
 * Renders a settings screen that lists notification categories as tappable rows.
 * ManageAllNotificationsScreen collects its view model's state, asks it once to load the marketing
 * preferences, and builds up to three rows with NotificationsSettingsListItem. A row shows a
 * shimmer placeholder and ignores taps while its data is loading or missing. Once loaded, it shows
 * its title and a chevron. Taps on the marketing and communication rows hand their loaded section
 * to the same callback.
 */
package com.renmero.mobile.android.feature.settings.ui.managenotifications

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.ui.Shimmer
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.feature.settings.domain.model.MarketingSectionUI

@Composable
public fun ManageAllNotificationsScreen(
    onMarketingPreferencesClick: (MarketingSectionUI) -> Unit,
    onPushNotificationsClick: () -> Unit,
    showPushNotifications: Boolean,
    viewModel: ManageAllNotificationsViewModel = viewModel(),
) {
    SaltTheme {
        Column(verticalArrangement = Arrangement.Top) {
            // The state is collected only while the lifecycle is at least STARTED, and each new
            // value recomposes the rows below.
            val state by viewModel.state.collectAsStateWithLifecycle()

            // The Unit key runs this load once when the screen enters composition, not on every
            // recomposition.
            LaunchedEffect(Unit) {
                viewModel.getMarketingPreferences()
            }

            Spacer(modifier = Modifier.height(Spacing.spacing6))

            // The push row depends only on the caller's flag and never shimmers, because it needs
            // no loaded data.
            if (showPushNotifications) {
                NotificationsSettingsListItem(
                    title = stringResource(R.string.settings_notifications_push),
                    showShimmer = false,
                    tag = "Push-notifications-item",
                    onClick = { onPushNotificationsClick() },
                )
            }

            NotificationsSettingsListItem(
                title = stringResource(R.string.settings_notifications_marketing),
                showShimmer = state.isLoading || state.marketingSection == null,
                tag = "Marketing-item",
                onClick = { state.marketingSection?.let(onMarketingPreferencesClick) },
            )

            NotificationsSettingsListItem(
                title = stringResource(R.string.settings_notifications_communication),
                showShimmer = state.isLoading || state.communicationSection == null,
                tag = "Communication-item",
                onClick = { state.communicationSection?.let(onMarketingPreferencesClick) },
            )

            // Each row draws only a top divider, so this one closes the list below the last row.
            Divider()
        }
    }
}

@Composable
fun NotificationsSettingsListItem(
    title: String,
    showShimmer: Boolean,
    tag: String,
    onClick: (() -> Unit)?,
) {
    Column(verticalArrangement = Arrangement.Top) {
        // A divider sits above every row, so stacked rows share one line between them.
        Divider()
        Surface(
            modifier = Modifier
                .clickable(
                    enabled = !showShimmer,
                    onClick = remember<() -> Unit>(onClick) { { onClick?.invoke() } },
                )
                .testTag(tag),
            color = Color.White,
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimensionResource(id = R.dimen.spacing_m))
                    .height(dimensionResource(id = R.dimen.row_height_56)),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (showShimmer) {
                    // The shimmer takes the place of both the title and the chevron, and is 30dp
                    // tall inside the fixed-height row.
                    Shimmer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(30.dp),
                    )
                } else {
                    Text(
                        text = title,
                        style = MaterialTheme.typography.body1,
                        modifier = Modifier
                            .weight(1f)
                            .padding(end = dimensionResource(id = R.dimen.spacing_xs)),
                    )
                    Image(
                        painter = painterResource(id = R.drawable.ic_fe_navigate_next),
                        modifier = Modifier.size(dimensionResource(id = R.dimen.icon_size_small)),
                        contentDescription = null,
                    )
                }
            }
        }
    }
}
