/*
 * Declares no navigation actions: private constructor and an empty companion object.
 */
package com.renmero.mobile.android.feature.settings.ui.managenotifications

internal class MarketingPreferencesFragmentDirections private constructor() {
    companion object
}
