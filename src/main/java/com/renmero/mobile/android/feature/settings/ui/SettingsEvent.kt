/*
 * Sealed hierarchy of settings events: a logout, a list item click carrying its id, and a top tab
 * click carrying the tapped item. A when expression over SettingsEvent can therefore be
 * exhaustive.
 */
package com.renmero.mobile.android.feature.settings.ui

import androidx.compose.runtime.internal.StabilityInferred
import com.renmero.mobile.android.feature.settings.ui.list.SettingsListItemId

@StabilityInferred(parameters = 1)
internal sealed class SettingsEvent {

    data object Logout : SettingsEvent()

    data class ListItemClicked(val id: SettingsListItemId) : SettingsEvent()

    data class TopTabItemClicked(val topTabItem: SettingsState.ListItem.TopTabItem) : SettingsEvent()
}
