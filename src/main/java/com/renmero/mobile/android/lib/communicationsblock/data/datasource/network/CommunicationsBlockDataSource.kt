package com.renmero.mobile.android.lib.communicationsblock.data.datasource.network

import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.lib.communicationsblock.data.datasource.network.mapper.CommunicationsBlockDtoMapper
import dagger.Reusable

/**
 * Reusable lets Dagger share an instance, but unlike Singleton it may create another.
 */
@Reusable
@OpenForTesting
class CommunicationsBlockDataSource(private val restClient: CommunicationsBlockRestClient, private val dtoMapper: CommunicationsBlockDtoMapper) {
}
