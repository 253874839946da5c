/*
 * Turns the settings item list into Epoxy models. Each button item becomes a clickable row
 * followed by a divider, and each spacer item becomes a space followed by a divider. Every build
 * ends with a space, the version row and another space. Row clicks go out through callbacks, so
 * callbacks must be set before a row is clicked.
 */
package com.renmero.mobile.android.feature.settings

import app.accountsettings.SettingsItemId
import app.accountsettings.SettingsState
import app.accountsettings.SettingsVersion
import com.airbnb.epoxy.TypedEpoxyController
import javax.inject.Inject

class SettingsEpoxyController @Inject constructor(
    private val settingsVersion: SettingsVersion
) : TypedEpoxyController<List<SettingsState.SettingsItem>>() {

    interface Callbacks {
        fun onItemAction(id: SettingsItemId)
    }

    /**
     * The click lambda reads this only when a row is tapped, so setting it after setData still
     * works, but a tap before it is assigned throws.
     */
    lateinit var callbacks: Callbacks

    override fun buildModels(data: List<SettingsState.SettingsItem>) {
        data.forEachIndexed { pos, item ->
            when (item) {
                is SettingsState.SettingsItem.ButtonItem -> {
                    settingsListItemViewModel {
                        id(item.itemId.name)
                        // An item without an icon falls back to resource id 0.
                        settingsIcon(item.iconResId ?: 0)
                        settingsTitle(item.title)
                        settingsClickListener { _ -> callbacks.onItemAction(item.itemId) }
                    }
                    // Divider and space ids are built from the list position, so they stay unique
                    // across items; for example, the item at position 2 gets divider_section-2
                    // whether it is a button or a spacer.
                    settingsDividerViewModel { id("divider_section-$pos") }
                }
                is SettingsState.SettingsItem.SpacerItem -> {
                    settingsSpaceViewModel { id("space_section-$pos") }
                    settingsDividerViewModel { id("divider_section-$pos") }
                }
            }
        }

        settingsSpaceViewModel { id("space_section_bottom_1") }

        settingsListVersionViewModel {
            id("version")
            versionsTitle(settingsVersion.settingsVersion)
        }

        settingsSpaceViewModel { id("space_section_bottom_2") }
    }
}
