/*
 * Contract for getting the display version string; RealSettingsVersionProvider implements it.
 */
package com.renmero.mobile.android.feature.settings.domain.versionprovider

interface SettingsVersionProvider {

    fun getVersion(): String
}
