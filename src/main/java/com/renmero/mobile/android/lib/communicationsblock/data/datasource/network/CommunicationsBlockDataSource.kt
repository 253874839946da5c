/*
 * Fetches the communications block through the REST client and maps the network DTO to the domain
 * model. An empty response stays empty, request errors pass through, and an exception thrown by
 * the mapper becomes an error.
 */
package com.renmero.mobile.android.lib.communicationsblock.data.datasource.network

import com.renmero.mobile.android.core.common.domain.model.communicationsblock.CommunicationsBlock
import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.lib.communicationsblock.data.datasource.network.mapper.CommunicationsBlockDtoMapper
import dagger.Reusable
import io.reactivex.Maybe

@Reusable
@OpenForTesting
class CommunicationsBlockDataSource(private val restClient: CommunicationsBlockRestClient, private val dtoMapper: CommunicationsBlockDtoMapper) {

    fun fetchCommunicationsBlock(): Maybe<CommunicationsBlock> = restClient.fetchCommunicationsBlock().map(dtoMapper::map)
}
