/*
 * Holds the UrlHelper that SsoRegistrationMapper uses to vet each address.
 */
package app.di.sso.factory

import app.ui.UrlHelper

open class SsoRegistrationDetailsFactory(
    val uriUtils: UrlHelper)
