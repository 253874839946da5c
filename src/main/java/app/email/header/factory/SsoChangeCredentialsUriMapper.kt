/*
 * Maps a change-credentials DTO to details holding a parsed android Uri, used as an RxJava map
 * function. It reaches the UrlHelper through repository.dtoMapper, runs requireHttps on the raw
 * string, then parses it.
 */
package app.email.header.factory

import android.net.Uri
import app.sso.credentials.dto.SsoChangeCredentialsDto
import app.sso.credentials.model.SsoChangeCredentialsDetails
import io.reactivex.functions.Function

class SsoChangeCredentialsUriMapper(
    private val repository: SsoChangeCredentialsRepository
) : Function<SsoChangeCredentialsDto, SsoChangeCredentialsDetails> {

    override fun apply(dto: SsoChangeCredentialsDto): SsoChangeCredentialsDetails =
        repository.dtoMapper.uriUtils
            .run {
                val uri = dto.uri
                // If this check throws, no details object is built.
                requireHttps(uri)
                Uri.parse(uri)
            }
            .let(::SsoChangeCredentialsDetails)
}
