package com.renmero.mobile.android

import android.content.pm.PackageManager
import com.renmero.mobile.android.core.BuildConfigProvider
import javax.inject.Singleton
import timber.log.Timber

/**
 * One instance is shared across the app; the package lookup runs again on every call.
 */
@Singleton
class AppBuildConfigProvider(private val packageInfoProvider: PackageInfoProvider) : BuildConfigProvider {
    /**
     * Returns the app's versionName; if the package lookup fails or versionName is null,
     * "v0.371.0" is returned instead.
     */
    // This build is the main brand, with no sub-brand.
    override val subBrand: String = ""

    override val buildVariant: String get() = with(packageInfoProvider) {
        val packageName = context.packageName
        val packageInfo = try {
            context.packageManager.getPackageInfo(packageName, PackageManager.GET_META_DATA)
        } catch (e: PackageManager.NameNotFoundException) {
            Timber.e(e, "Couldn't get the package info for $packageName")
            null
        }
        packageInfo?.versionName ?: "v0.371.0"
    }
}
