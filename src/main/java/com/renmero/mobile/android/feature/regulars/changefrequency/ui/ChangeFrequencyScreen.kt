/*
 * Renders the change-frequency bottom sheet: a title with a close action, then one radio row per
 * Frequency value, with an animated notification drawn over it. ChangeFrequencyScreen reads
 * uiState and the notification stream from the view model and passes plain values and callbacks
 * into ChangeFrequencyContent, which keeps no state of its own. Tapping a row calls
 * selectFrequency with that row's value. The checked mark moves only when the view model emits a
 * new selectedFrequency. The title's close action calls dismiss.
 */
package com.renmero.mobile.android.feature.regulars.changefrequency.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.material.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.legacy.bottomSheetTitle
import com.renmero.mobile.android.core.ui.salt.legacy.notification.NotificationData
import com.renmero.mobile.android.core.ui.salt.legacy.notification.compose.AnimatedNotificationGraphic
import com.renmero.mobile.android.feature.regulars.R
import com.renmero.mobile.android.lib.regulars.Frequency

@Composable
internal fun ChangeFrequencyScreen(viewModel: ChangeFrequencyViewModel) {
    // Collection runs only while the lifecycle is at least STARTED, so the sheet stops observing
    // state while it is in the background.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val notificationData by viewModel.notificationController.notifications.collectAsStateWithLifecycle()
    ChangeFrequencyContent(
        selectedFrequency = uiState.selectedFrequency,
        notificationData = notificationData,
        selectFrequency = viewModel::selectFrequency,
        dismiss = viewModel::dismiss,
    )
}

/**
 * Previews and tests can pass just a frequency, because the notification and both callbacks
 * default to null or no-ops. A null notificationData goes straight to the graphic.
 */
@Composable
internal fun ChangeFrequencyContent(
    selectedFrequency: Frequency,
    notificationData: NotificationData? = null,
    selectFrequency: (Frequency) -> Unit = {},
    dismiss: () -> Unit = {},
) {
    // The outer Box stacks its children, so the notification graphic, drawn last, sits on top of
    // the sheet content.
    Box {
        Column(
            modifier =
            Modifier
                .background(SaltTheme.colors.background)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
        ) {
            bottomSheetTitle(
                text = stringResource(R.string.shopping_list_change_frequency_modal_title),
                onClose = dismiss,
            )
            // weight with fill = false gives the list at most the height left below the title
            // without stretching it to that height. A long list then scrolls inside this rounded
            // box instead of making the sheet taller.
            Box(
                modifier =
                Modifier
                    .padding(Spacing.spacing6)
                    .clip(MaterialTheme.shapes.small)
                    .background(SaltTheme.colors.calmControlOutlineHovered)
                    .verticalScroll(
                        state = rememberScrollState(),
                        reverseScrolling = false,
                    )
                    .weight(weight = 1f, fill = false),
            ) {
                Column(verticalArrangement = Arrangement.Top) {
                    // Rows follow the declaration order of the Frequency enum. The whole row
                    // carries the click and the radio-button semantics, so any tap on it selects
                    // that frequency.
                    Frequency.entries.forEach { frequency ->
                        Row(
                            modifier =
                            Modifier
                                .testTag("frequency_item")
                                .fillMaxWidth()
                                .selectable(
                                    selected = (frequency == selectedFrequency),
                                    onClick = { selectFrequency(frequency) },
                                    role = Role.RadioButton,
                                ),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // With onClick set to null the button takes no click of its own. Taps
                            // land on the row's selectable instead, which gives one handler and
                            // one accessibility node per option.
                            RadioButton(
                                selected = (frequency == selectedFrequency),
                                onClick = null,
                                modifier =
                                Modifier
                                    .minimumInteractiveComponentSize()
                                    .padding(Spacing.spacing6),
                            )
                            // Each enum value supplies its own label resource, so the text always
                            // matches the row's frequency.
                            Text(text = stringResource(frequency.labelResId))
                        }
                    }
                }
            }
        }
        // Shown over the sheet whenever notificationData is non-null.
        AnimatedNotificationGraphic(data = notificationData)
    }
}
