/*
 * Exposes the UrlHelper that SsoChangeCredentialsUriMapper reaches through the repository.
 */
package app.email.config.factory

import app.ui.UrlHelper

open class SsoChangeCredentialsDtoMapper(val uriUtils: UrlHelper)
