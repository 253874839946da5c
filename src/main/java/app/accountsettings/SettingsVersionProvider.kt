/*
 * Abstraction that returns a single version string for the settings screen.
 */
package app.accountsettings

interface SettingsVersionProvider {
    fun getSettingsVersion(): String
}
