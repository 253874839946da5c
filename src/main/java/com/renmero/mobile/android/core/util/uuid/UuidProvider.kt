package com.renmero.mobile.android.core.util.uuid

import java.util.UUID

/**
 * Util providing ability to generate random UUID.
 */
interface UuidProvider {
    /**
     * Returns one UUID per call; implementations decide how it is produced.
     */
    fun nextUuid(): UUID
}
