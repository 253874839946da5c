/*
 * Registration and redirect addresses, already parsed as Uri values.
 */
package app.di.sso.factory

import android.net.Uri

data class SsoRegistrationDetails(val registrationUrl: Uri, val redirectUri: Uri)
