/*
 * Retrofit declaration of a GET to v1/communications-block, resolved against the Retrofit base
 * URL, whose JSON body is read as a CommunicationsBlockDto.
 */
package com.renmero.mobile.android.lib.communicationsblock.data.datasource.network

import com.renmero.mobile.android.lib.communicationsblock.data.datasource.network.dto.CommunicationsBlockDto
import io.reactivex.Maybe
import retrofit2.http.GET

interface CommunicationsBlockRestClient {

    @GET("v1/communications-block")
    fun fetchCommunicationsBlock(): Maybe<CommunicationsBlockDto>
}
