/*
 * Exposes the repository the view model reads change-credentials details from.
 */
package app.email.repository.factory

import app.email.header.factory.SsoChangeCredentialsRepository

open class GetSsoChangeCredentialsDetails(
    val changeCredentialsRepository: SsoChangeCredentialsRepository
)
