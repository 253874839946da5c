/*
 * Wraps a Paperwork instance, constructible only inside this module, and forwards each string
 * lookup by key straight to it.
 */
package com.renmero.mobile.android.core

import com.renmero.mobile.android.core.testing.OpenForTesting
import hu.supercluster.paperwork.Paperwork

@OpenForTesting
class BuildStatistics internal constructor(
    private val paperwork: Paperwork,
) {

    fun getString(key: String): String =
        paperwork.get(key)

    companion object
}
