/*
 * Builds device descriptors for requests: a device type chosen by the isTablet boolean resource,
 * and a user agent that combines it with a company name string, the build variant, the Android
 * release and the device model.
 */
package com.renmero.mobile.android.network

import android.content.Context
import android.os.Build
import com.renmero.mobile.android.core.BuildConfigProvider
import com.renmero.mobile.android.core.BuildProvider
import com.renmero.mobile.android.core.testing.OpenForTesting
import javax.inject.Singleton

@OpenForTesting
@Singleton
open class DeviceIdentifier(
    private val context: Context,
    private val buildConfigProvider: BuildConfigProvider,
    private val buildProvider: BuildProvider,
) {

    fun deviceType(): String {
        val deviceType = if (context.resources.getBoolean(R.bool.isTablet)) "AndroidTablet" else "Android"
        return deviceType
    }

    fun userAgent(): String {
        val clientType = context.getString(R.string.user_agent_company_name)
        val deviceType = deviceType()
        val buildVariant = buildConfigProvider.buildVariant
        val version = Build.VERSION.RELEASE
        val model = Build.MODEL

        // For example, a tablet yields "<company>-AndroidTablet-Application/<variant>
        // (Android/<release>) <model>".
        return "$clientType-$deviceType-Application/$buildVariant (Android/$version) $model"
    }

    companion object
}
