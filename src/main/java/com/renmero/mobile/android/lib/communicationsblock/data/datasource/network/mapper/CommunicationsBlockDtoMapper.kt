package com.renmero.mobile.android.lib.communicationsblock.data.datasource.network.mapper

import com.renmero.mobile.android.core.util.UriParser

/**
 * Holds the UriParser it is constructed with.
 */
class CommunicationsBlockDtoMapper(private val uriParser: UriParser)
