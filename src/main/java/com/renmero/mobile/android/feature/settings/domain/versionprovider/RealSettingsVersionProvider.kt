/*
 * Builds the version text shown in settings by filling a string resource with the build variant, a
 * fixed number and the git SHA. An asterisk is added to the SHA when the build statistics do not
 * report a clean tree.
 */
package com.renmero.mobile.android.feature.settings.domain.versionprovider

import android.content.res.Resources
import androidx.compose.runtime.internal.StabilityInferred
import com.renmero.mobile.android.core.BuildConfigProvider
import com.renmero.mobile.android.core.BuildStatistics

@StabilityInferred(parameters = 0)
class RealSettingsVersionProvider(
    private val buildConfig: BuildConfigProvider,
    private val buildStatistics: BuildStatistics,
    private val resources: Resources,
) : SettingsVersionProvider {

    override fun getVersion(): String {
        val isGitClean = buildStatistics.getString("gitClean")
        // Only the exact text "true" counts as clean. The values "false" and "yes", or a missing
        // value, all give "*". For example, gitSha abc123 with gitClean false gives abc123*.
        val modificationMarker = if (isGitClean == "true") "" else "*"

        return resources.getString(
            2131953432,
            buildConfig.buildVariant,
            3710,
            "${buildStatistics.getString("gitSha")}$modificationMarker",
        )
    }
}
