/*
 * Reports an optional update, and logs a warning, when the installed version code is strictly
 * below the soft-update version held in config. A missing config version or missing message yields
 * UpToDate.
 */
package com.renmero.mobile.android.feature.appupdates.checker

import com.renmero.mobile.android.core.BuildConfigProvider
import com.renmero.mobile.android.feature.appupdates.usecase.UpdateStatus
import com.renmero.mobile.android.lib.config.model.Config
import javax.inject.Inject
import timber.log.Timber

internal class OptionalVersionChecker @Inject constructor(
    private val config: Config,
    private val buildConfigProvider: BuildConfigProvider
) : VersionChecker {
    override fun check(): UpdateStatus {
        val optionalVersion = config.optionalVersion ?: return UpdateStatus.UpToDate
        // Throws NumberFormatException if the string is not an integer, even when the message is
        // null.
        val minimumAllowedForSoftUpdate = Integer.parseInt(optionalVersion)
        val message = config.optionalMessage ?: return UpdateStatus.UpToDate
        // For example, versionCode 9 against "10" gives Optional, while 10 against "10" gives
        // UpToDate.
        return if (buildConfigProvider.versionCode < minimumAllowedForSoftUpdate) {
            Timber.w("App version will soon be unsupported.")
            UpdateStatus.Available.Optional(message)
        } else {
            UpdateStatus.UpToDate
        }
    }
}
