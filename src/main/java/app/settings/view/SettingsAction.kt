/*
 * Closed set of settings-screen user actions; only selecting customer information carries data,
 * the static content to open.
 */
package app.settings.view

import com.renmero.mobile.android.lib.staticcontent.domain.model.StaticContent

sealed class SettingsAction {
    data class CustomerInformationSelected(val customerInformation: StaticContent) : SettingsAction()
    object RetryClicked : SettingsAction()
    object DismissClicked : SettingsAction()
    object ContactUsSelected : SettingsAction()
}
