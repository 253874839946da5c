package app.norvolix.remote

import app.norvolix.remote.mapper.NorvoLixDtoMapper

/**
 * Open, with an internal constructor, so only this module creates instances.
 */
open class NorvoLixRemote internal constructor(
    private val restClient: NorvoLixApi,
    private val mapper: NorvoLixDtoMapper
)
