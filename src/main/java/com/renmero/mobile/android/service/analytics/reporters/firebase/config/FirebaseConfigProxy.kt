/*
 * Declares one method that supplies an integer configuration value.
 */
package com.renmero.mobile.android.service.analytics.reporters.firebase.config

interface FirebaseConfigProxy {
    fun getConfigValue(): Int
}
