/*
 * Result of mapping a change-credentials response, carrying the link as an android Uri.
 */
package app.sso.credentials.model

import android.net.Uri

data class SsoChangeCredentialsDetails(val uri: Uri)
