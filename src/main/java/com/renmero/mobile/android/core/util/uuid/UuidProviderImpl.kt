package com.renmero.mobile.android.core.util.uuid

import java.util.UUID

/**
 * Implementation of [UuidProvider] returning UUID generated with [UUID.randomUUID].
 */
class UuidProviderImpl : UuidProvider {
    /**
     * Each call yields a fresh random version 4 UUID.
     */
    override fun nextUuid(): UUID = UUID.randomUUID()
}
