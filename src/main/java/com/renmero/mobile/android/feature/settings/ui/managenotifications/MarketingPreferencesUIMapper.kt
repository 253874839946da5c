/*
 * Converts domain marketing sections into their UI models, copying each section's fields and
 * rebuilding its groups, their preferences and its footers with the same field-by-field copy.
 */
package com.renmero.mobile.android.feature.settings.ui.managenotifications

import com.renmero.mobile.android.feature.settings.domain.model.FooterUI
import com.renmero.mobile.android.feature.settings.domain.model.GroupUI
import com.renmero.mobile.android.feature.settings.domain.model.MarketingSection
import com.renmero.mobile.android.feature.settings.domain.model.MarketingSectionUI
import com.renmero.mobile.android.feature.settings.domain.model.PreferenceUI

/**
 * Has no members or constructor parameters, so instances carry no state. Maps the sections field by
 * field into their parcelable UI forms, in order.
 */
class MarketingPreferencesUIMapper {

    /**
     * One output entry per section in input order; an empty list maps to an empty list and
     * duplicate ids pass through unchanged.
     */
    fun toUI(sections: List<MarketingSection>): List<MarketingSectionUI> = sections.map { section ->
        MarketingSectionUI(
            id = section.id,
            titleText = section.titleText,
            headerText = section.headerText,
            isRetailerManaged = section.isRetailerManaged,
            externalManagementUrl = section.externalManagementUrl,
            groups = section.groups.map { group ->
                GroupUI(group.titleText, group.subtitleText, group.preferences.map { PreferenceUI(it.id, it.checkboxText, it.descriptionText, it.isChecked) })
            },
            footer = section.footer.map { FooterUI(it.headerText, it.descriptionText) },
        )
    }
}
