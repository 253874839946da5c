/*
 * Ids of the settings list entries, from Register to SwitchEnvironment.
 */
package com.renmero.mobile.android.feature.settings.ui.list

enum class SettingsListItemId {
    Register,
    Login,
    AccountSettings,
    Logout,
    CustomerInformation,
    SelectStore,
    Orders,
    Loyalty,
    DeveloperOptions,
    FeatureFlags,
    SwitchEnvironment
}
