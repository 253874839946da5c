package com.renmero.mobile.android.core

/**
 * The result is nullable Unit, so callers must allow for null.
 */
interface UserServicesLoader {

    /** Initiates loading target services. */
    suspend fun loadUserServices(refresh: Boolean): Unit?
}
