/*
 * Empty holder with no navigation actions; the private constructor blocks instances.
 */
package com.renmero.mobile.android.feature.settings.ui.developer.server

class ServerSettingsFragmentDirections private constructor() {
    companion object {
    }
}
