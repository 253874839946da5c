/*
 * Reads the installed app's version name from the package manager on every access and logs the
 * failure if its own package is not found; it also exposes a fixed flavour value.
 */
package app.delivery.util

import timber.log.Timber
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import com.renmero.mobile.android.ShoppingApplication

class AppVersionProvider(private val application: ShoppingApplication) {

    // This build is the main brand, not a sub-brand flavour.
    val flavor: String = ""

    val versionName: String
        get() {
            val packageName = application.packageName
            val packageInfo: PackageInfo? = try {
                application.packageManager.getPackageInfo(packageName, PackageManager.GET_META_DATA)
            } catch (e: PackageManager.NameNotFoundException) {
                Timber.e(e, "Couldn't get the package info for %s", packageName)
                null
            }

            // A package info without a version name yields the fixed fallback text instead.
            return packageInfo!!.versionName ?: "v0.179 storeRelease"
        }
}
