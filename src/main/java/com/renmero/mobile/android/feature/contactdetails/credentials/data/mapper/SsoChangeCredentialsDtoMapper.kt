/*
 * Turns the DTO's nullable uri string into a parsed Uri held by the domain model.
 */
package com.renmero.mobile.android.feature.contactdetails.credentials.data.mapper

import androidx.compose.runtime.internal.StabilityInferred
import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.core.util.UriParser
import com.renmero.mobile.android.core.util.UriUtils
import com.renmero.mobile.android.feature.contactdetails.credentials.data.dto.SsoChangeCredentialsDto
import com.renmero.mobile.android.feature.contactdetails.credentials.domain.model.SsoChangeCredentialsDetails

@OpenForTesting
@StabilityInferred(parameters = 0)
class SsoChangeCredentialsDtoMapper(
    private val uriUtils: UriUtils,
    private val uriParser: UriParser
) {

    /**
     * A null uri is replaced with an empty string before parsing, so the parser never receives
     * null; the details always wrap whatever the parser returns for that input.
     */
    fun map(dto: SsoChangeCredentialsDto): SsoChangeCredentialsDetails =
        SsoChangeCredentialsDetails(uriParser.parse(dto.uri.orEmpty()))
}
