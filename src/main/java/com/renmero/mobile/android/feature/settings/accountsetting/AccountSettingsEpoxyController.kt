/*
 * Turns a list of account settings items into Epoxy rows. Each button becomes a list item followed
 * by a divider, and each spacer becomes a spacer followed by a divider. A fixed footer showing the
 * version text ends the list. Row clicks go to the Callbacks set by the host.
 */
package com.renmero.mobile.android.feature.settings.accountsetting

import android.view.View
import app.accountsettings.AccountSettingsVersion
import app.accountsettings.state.AccountSettingsDestination
import app.accountsettings.state.AccountSettingsState
import app.settings.view.settingsDivider
import app.settings.view.settingsListItem
import app.settings.view.settingsListVersion
import app.settings.view.settingsSpacer
import com.airbnb.epoxy.TypedEpoxyController

class AccountSettingsEpoxyController(
    private val settingsVersion: AccountSettingsVersion
) : TypedEpoxyController<List<AccountSettingsState.AccountSettingsItem>>() {

    interface Callbacks {
        fun onItemSelected(destination: AccountSettingsDestination)
    }

    /**
     * This is read only when a row is clicked, not while models are built, so it may be set after
     * the controller is attached but must be set before any click.
     */
    lateinit var callbacks: Callbacks

    override fun buildModels(data: List<AccountSettingsState.AccountSettingsItem>) {
        data.forEach {
            when (it) {
                is AccountSettingsState.AccountSettingsItem.ButtonItem -> {
                    settingsListItem {
                        id(it.buttonId.name)
                        settingsIcon(it.iconResId ?: 0)
                        settingsTitle(it.title)
                        settingsClickListener(View.OnClickListener { _ ->
                            callbacks.onItemSelected(it.buttonId)
                        })
                    }
                    // Ids come from indexOf, which gives the first equal item's position. For
                    // [Spacer, Button], this yields space_section0, divider_section0, then
                    // divider_section1, so ids stay distinct only while no two items are equal.
                    settingsDivider { id("divider_section${data.indexOf(it)}") }
                }
                is AccountSettingsState.AccountSettingsItem.SpacerItem -> {
                    settingsSpacer { id("space_section${data.indexOf(it)}") }
                    settingsDivider { id("divider_section${data.indexOf(it)}") }
                }
            }
        }

        // The footer ids are fixed strings, so they never collide with the index-based section ids
        // above.
        settingsSpacer { id("space_section_bottom_1") }
        settingsListVersion {
            id("version")
            versionsTitle(
                settingsVersion.settingsVersion
            )
        }
        settingsSpacer { id("space_section_bottom_2") }
    }
}
