/*
 * An empty class whose only member is a bare companion object.
 */
package com.renmero.mobile.android.feature.settings.ui.account

class AccountSettingsFragmentDirections {
    companion object
}
