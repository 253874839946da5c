/*
 * Builds the Epoxy model list for the settings screen from a list of ListItem values. Each build
 * adds an optional title row first, then one row per item, each followed by a divider, then a
 * fixed footer: spacer, version row, spacer. Setting and top-tab rows forward taps to the
 * Callbacks implementation in callbacks. That field must be assigned before a row is tapped,
 * though building models does not need it.
 */
package com.renmero.mobile.android.feature.settings.ui.list

import com.airbnb.epoxy.TypedEpoxyController
import com.renmero.mobile.android.core.common.ui.epoxy.TitleViewModel_
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.ui.salt.divider.SaltDividerViewModel_
import com.renmero.mobile.android.feature.settings.domain.versionprovider.SettingsVersionProvider
import com.renmero.mobile.android.feature.settings.ui.SettingsState.ListItem
import com.renmero.mobile.android.feature.settings.ui.view.SettingsListVersionModel_
import com.renmero.mobile.android.lib.settings.view.SettingsListItemModel_
import com.renmero.mobile.android.lib.settings.view.SettingsSpacerViewModel_
import com.renmero.mobile.android.lib.toptabs.view.TopTabListItemModel_

class SettingsEpoxyController(
    private val settingsVersion: SettingsVersionProvider,
    private val isFeatureEnabled: IsFeatureEnabledUseCase,
    private val settingsTitle: String
) : TypedEpoxyController<List<ListItem>>() {

    /**
     * The title row is added only while the SMP_HEADER_REDUCTION_TITLE flag is off. The flag is
     * checked on every build, so a change takes effect on the next setData.
     */
    private fun buildTitle(title: String = "Settings") {
        if (!isFeatureEnabled(FeatureFlag.SMP_HEADER_REDUCTION_TITLE)) {
            TitleViewModel_()
                .apply {
                    id("title-Text-View")
                    titleText(title)
                }
                .addTo(this)
        }
    }

    override fun buildModels(data: List<ListItem>) {
        buildTitle(settingsTitle)

        // The item's position makes the spacer and divider ids unique within one build. For
        // example, a Spacer at index 2 gets "space_section-2" and "divider_section-2", and no
        // other item can use index 2.
        data.forEachIndexed { index, listItem ->
            when (listItem) {
                is ListItem.SettingItem -> {
                    SettingsListItemModel_()
                        .apply {
                            // The row id is the name of the item's id, so each SettingItem in one
                            // list needs a distinct id.
                            id(listItem.id.name)
                            // A null icon becomes resource id 0, which Android never assigns to a
                            // real resource.
                            settingsIcon_Integer = listItem.iconResId ?: 0
                            setSettingsTitle(listItem.title)
                            setArrowVisibility(listItem.hasArrow)
                            setSettingsClickListener {
                                // The qualified this is needed because inside apply, this is the
                                // model. callbacks is read at tap time, so an unassigned field
                                // throws UninitializedPropertyAccessException only when the row is
                                // tapped.
                                this@SettingsEpoxyController.callbacks.onSettingClick(listItem.id)
                            }
                        }
                        .addTo(this)
                    SaltDividerViewModel_()
                        .id("divider_section-$index")
                        .addTo(this)
                }
                is ListItem.Spacer -> {
                    SettingsSpacerViewModel_()
                        .id("space_section-$index")
                        .addTo(this)
                    SaltDividerViewModel_()
                        .id("divider_section-$index")
                        .addTo(this)
                }
                is ListItem.TopTabItem -> {
                    // The id comes from listItem.id rather than the index, so the id stays stable
                    // when the item's position changes.
                    TopTabListItemModel_()
                        .id("topTab-${listItem.id}")
                        .topTabIcon(listItem.iconUrl)
                        .topTabTitle(listItem.title)
                        .arrowVisibility(listItem.hasArrow)
                        .topTabClickListener {
                            this@SettingsEpoxyController.callbacks.onTopTabClick(listItem)
                        }
                        .addTo(this)
                    SaltDividerViewModel_()
                        .id("divider_section-$index")
                        .addTo(this)
                }
            }
        }

        // The footer is appended even when data is empty. Its fixed ids cannot clash with the
        // index-based ids above.
        SettingsSpacerViewModel_()
            .id("space_section_bottom_1")
            .addTo(this)

        SettingsListVersionModel_()
            .versionId()
            .versionsTitle(settingsVersion.getVersion())
            .addTo(this)

        SettingsSpacerViewModel_()
            .id("space_section_bottom_2")
            .addTo(this)
    }

    /**
     * The owner must assign this before the list is shown.
     */
    lateinit var callbacks: Callbacks

    interface Callbacks {
        fun onSettingClick(id: SettingsListItemId)
        fun onTopTabClick(listItem: ListItem.TopTabItem)
    }
}
