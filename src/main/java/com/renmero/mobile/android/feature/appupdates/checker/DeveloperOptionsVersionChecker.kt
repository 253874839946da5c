/*
 * Derives the update status from two stored preference flags rather than from version numbers. The
 * mandatory flag is checked first, so it wins when both flags are set. Each status carries the
 * matching config message, or the fixed text "Update required" when that message is null.
 */
package com.renmero.mobile.android.feature.appupdates.checker

import com.renmero.mobile.android.core.common.datamodel.preference.PreferenceStore
import com.renmero.mobile.android.feature.appupdates.usecase.UpdateStatus
import com.renmero.mobile.android.lib.config.model.Config
import javax.inject.Inject

internal class DeveloperOptionsVersionChecker @Inject constructor(
    private val preferenceStore: PreferenceStore,
    private val config: Config
) : VersionChecker {
    override fun check(): UpdateStatus {
        val upToDate = UpdateStatus.UpToDate
        return when {
            preferenceStore.isMandatoryUpdateRequired ->
                UpdateStatus.Available.Mandatory(config.mandatoryMessage ?: "Update required")

            preferenceStore.isOptionalUpdateRequired ->
                UpdateStatus.Available.Optional(config.optionalMessage ?: "Update required")
            else -> upToDate
        }
    }
}
