package com.renmero.mobile.android.core.util.serviceloader

/**
 * A task run when the selected store changes.
 */
interface ServiceLoader {
    fun load()
}
