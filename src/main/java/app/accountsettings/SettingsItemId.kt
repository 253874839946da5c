/*
 * Identifiers for the settings list entries; each SettingsState Button carries one.
 */
package app.accountsettings

enum class SettingsItemId {
    Login,
    Register,
    Orders,
    AccountSettings,
    CustomerInformation,
    DeveloperOptions,
    FeatureFlags,
    Logout,
    Loyalty,
    SelectStore
}
