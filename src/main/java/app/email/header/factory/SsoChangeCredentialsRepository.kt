/*
 * Pairs a user REST client with the DTO mapper; SsoChangeCredentialsUriMapper reads only
 * dtoMapper.
 */
package app.email.header.factory

import app.email.config.factory.SsoChangeCredentialsDtoMapper
import user.details.network.UserRestClient

open class SsoChangeCredentialsRepository(
    private val userRestClient: UserRestClient,
    val dtoMapper: SsoChangeCredentialsDtoMapper
)
