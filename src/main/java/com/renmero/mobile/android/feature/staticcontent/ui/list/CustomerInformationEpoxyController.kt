/*
 * Builds a settings-style list from a list of StaticContent. Fixed call-support and email rows
 * come first, then one row per content item, then an open source licences row, with dividers and
 * spacers between them. Each row's click listener reads callbacks only when clicked, so callbacks
 * must be assigned before any row is tapped, or the lateinit access throws.
 */
package com.renmero.mobile.android.feature.staticcontent.ui.list

import android.content.Context
import android.view.View
import com.renmero.mobile.android.lib.staticcontent.domain.model.StaticContent
import app.settings.view.settingsDividerViewModel
import app.settings.view.settingsListItemViewModel
import app.settings.view.settingsSpacerViewModel
import com.airbnb.epoxy.TypedEpoxyController
import com.morrisons.atm.mobile.android.R

class CustomerInformationEpoxyController(private val context: Context) :
    TypedEpoxyController<List<StaticContent>>() {

    lateinit var callbacks: Callbacks

    override fun buildModels(data: List<StaticContent>) {
        settingsSpacerViewModel {
            id("space_top")
        }
        settingsDividerViewModel {
            id("divider_top")
        }
        settingsListItemViewModel {
            id("call_support")
            settingsTitle(context.getString(R.string.settings_call_support))
            settingsClickListener(View.OnClickListener { callbacks.onCallSupportClick() })
        }
        settingsDividerViewModel {
            id("divider_call")
        }
        settingsListItemViewModel {
            id("email_us")
            settingsTitle(context.getString(R.string.nav_drawer_tertiary_email))
            settingsClickListener(View.OnClickListener { callbacks.onEmailClick() })
        }
        settingsDividerViewModel {
            id("divider_email")
        }
        settingsSpacerViewModel {
            id("space_section")
        }
        // With an empty list, the item section and its bottom spacer are skipped, and
        // space_section is followed directly by divider_bottom.
        if (data.isNotEmpty()) {
            settingsDividerViewModel {
                id("divider_section")
            }
            data.forEach { item ->
                settingsListItemViewModel {
                    // indexOf returns the first equal element, so equal duplicates share an id.
                    // For example, equal items at positions 0 and 2 both get title+0 and
                    // divider_0. indexOf also scans the list once for each item, so building takes
                    // time that grows with the square of the list size.
                    id(item.title + data.indexOf(item))
                    settingsTitle(item.title)
                    settingsClickListener(View.OnClickListener { callbacks.onItemClick(item) })
                }
                settingsDividerViewModel {
                    id("divider_${data.indexOf(item)}")
                }
            }
            settingsSpacerViewModel {
                id("space_bottom")
            }
        }
        settingsDividerViewModel {
            id("divider_bottom")
        }
        settingsListItemViewModel {
            id("open_source_licences")
            settingsTitle(context.getString(R.string.settings_open_source_licenses))
            settingsClickListener(View.OnClickListener { callbacks.onOpenSourceLicencesClick() })
        }
        settingsDividerViewModel {
            id("divider_open_source")
        }
    }

    /**
     * Receives the row clicks. onItemClick gets the exact StaticContent instance that was bound to
     * the clicked row.
     */
    interface Callbacks {

        fun onCallSupportClick()

        fun onEmailClick()

        fun onItemClick(staticContent: StaticContent)

        fun onOpenSourceLicencesClick()
    }
}
