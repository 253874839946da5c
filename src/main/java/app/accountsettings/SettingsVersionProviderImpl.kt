/*
 * Builds the version text by formatting the version name, the version code and the git commit hash
 * into a string resource.
 */
package app.accountsettings

import android.content.res.Resources
import app.delivery.util.AppVersionProvider
import app.ui.PaperworkStrings
import com.morrisons.atm.mobile.android.R

class SettingsVersionProviderImpl(
    private val buildConfig: AppVersionProvider,
    private val buildStatistics: PaperworkStrings,
    private val resources: Resources
) : SettingsVersionProvider {

    override fun getSettingsVersion(): String {
        // Any gitClean value other than exactly "true" appends "*" to the hash, so abc123 becomes
        // abc123*.
        val gitDirtyMarker = if (buildStatistics["gitClean"] == "true") {
            ""
        } else {
            "*"
        }
        return resources.getString(
            R.string.settings_version_format,
            buildConfig.getVersionName(),
            buildConfig.getVersionCode(),
            buildStatistics["gitSha"] + gitDirtyMarker
        )
    }
}
