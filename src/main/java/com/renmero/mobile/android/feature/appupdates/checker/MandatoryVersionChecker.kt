/*
 * Reports a mandatory update, and logs an error, when the installed version code is strictly below
 * the minimum version held in config. A missing config version or missing message yields UpToDate.
 */
package com.renmero.mobile.android.feature.appupdates.checker

import com.renmero.mobile.android.core.BuildConfigProvider
import com.renmero.mobile.android.feature.appupdates.usecase.UpdateStatus
import com.renmero.mobile.android.lib.config.model.Config
import javax.inject.Inject
import timber.log.Timber

internal class MandatoryVersionChecker @Inject constructor(
    private val config: Config,
    private val buildConfigProvider: BuildConfigProvider
) : VersionChecker {
    override fun check(): UpdateStatus {
        val mandatoryVersion = config.mandatoryVersion ?: return UpdateStatus.UpToDate
        val minimumAllowedVersion =
            Integer.parseInt(mandatoryVersion)
        val message = config.mandatoryMessage ?: return UpdateStatus.UpToDate
        // For example, versionCode 41 against "42" gives Mandatory, while 42 against "42" gives
        // UpToDate.
        return if (buildConfigProvider.versionCode < minimumAllowedVersion) {
            Timber.e("App version is lower than minimum supported.")
            UpdateStatus.Available.Mandatory(message)
        } else {
            UpdateStatus.UpToDate
        }
    }
}
