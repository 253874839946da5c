/*
 * Contract for one startup step, run by calling initialize.
 */
package com.renmero.mobile.android.core.common

interface ApplicationInitializer {
    fun initialize()
}
