package com.renmero.mobile.android.core

/**
 * The result is nullable Unit, so callers must allow for null.
 */
interface UserServicesLoader {

    /** Initiates loading target services. */
    fun loadUserServices(refresh: Boolean): Unit?
}
