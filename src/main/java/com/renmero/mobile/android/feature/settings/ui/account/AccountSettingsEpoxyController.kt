/*
 * Turns a list of account settings items into Epoxy models: an optional title, then one row or
 * spacer per item, each followed by a divider, then two fixed spacers at the bottom. Hosting code
 * passes items through setData, which calls buildModels. It must also assign callbacks so that row
 * clicks can be reported by their item id.
 */
package com.renmero.mobile.android.feature.settings.ui.account

import android.content.res.Resources
import com.airbnb.epoxy.TypedEpoxyController
import com.renmero.mobile.android.core.common.ui.epoxy.TitleViewModel_
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.ui.salt.divider.SaltDividerViewModel_
import com.renmero.mobile.android.feature.settings.R
import com.renmero.mobile.android.lib.settings.view.SettingsListItemModel_
import com.renmero.mobile.android.lib.settings.view.SettingsSpacerViewModel_
import javax.inject.Inject

class AccountSettingsEpoxyController @Inject constructor(
    private val isFeatureEnabled: IsFeatureEnabledUseCase,
    private val resources: Resources
) : TypedEpoxyController<List<AccountSettingsState.ListItem>>() {

    /**
     * This is read only when a row is clicked, so it must be set before the first click, or the
     * lateinit access throws.
     */
    lateinit var callbacks: Callbacks

    fun interface Callbacks {
        fun onItemClick(id: AccountSettingsListItemId)
    }


    /**
     * The title is added only while SMP_HEADER_REDUCTION_TITLE is off. The default text is not
     * used by buildModels, which passes the settings string resource.
     */
    private fun buildTitle(title: String = "Settings"){
        if (!isFeatureEnabled(FeatureFlag.SMP_HEADER_REDUCTION_TITLE)) {
            TitleViewModel_()
                .apply {
                    id("title-Text-View")
                    titleText(title)
                }
                .addTo(this)
        }
    }

    override fun buildModels(data: List<AccountSettingsState.ListItem>) {
        buildTitle(resources.getString(R.string.settings))
        // isVisible() is not checked here, so every item in the list is drawn.
        data.forEach { item ->
            when (item) {
                is AccountSettingsState.ListItem.Button -> {
                    SettingsListItemModel_()
                        .apply {
                            id(item.id.name)
                            // A missing icon is passed on as 0.
                            settingsIcon_Integer = item.iconResId ?: 0
                            setSettingsTitle(item.title)
                            setSettingsClickListener { _ -> this@AccountSettingsEpoxyController.callbacks.onItemClick(item.id) }
                        }
                        .addTo(this)
                    SaltDividerViewModel_().apply {
                        // The id comes from the item's position as found by indexOf, so an item at
                        // index 2 gives divider_section2.
                        id("divider_section" + data.indexOf(item))
                    }.addTo(this)
                }

                is AccountSettingsState.ListItem.Spacer -> {
                    SettingsSpacerViewModel_()
                        .id("space_section" + data.indexOf(item))
                        .addTo(this)
                    SaltDividerViewModel_().apply {
                        id("divider_section" + data.indexOf(item))
                    }.addTo(this)
                }
            }
        }
        // Two spacers with fixed ids close the list after all items.
        SettingsSpacerViewModel_()
            .id("space_section_bottom_1")
            .addTo(this)
        SettingsSpacerViewModel_()
            .id("space_section_bottom_2")
            .addTo(this)
    }
}
