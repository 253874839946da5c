/*
 * Adapts Config to the analytics FirebaseConfigProxy, reading firebaseConfigValue from the wrapped
 * config on each call.
 */
package com.renmero.mobile.android.lib.config.model

import com.renmero.mobile.android.service.analytics.reporters.firebase.config.FirebaseConfigProxy

class FirebaseConfigProxyImpl(private val config: Config) : FirebaseConfigProxy {

    override fun getConfigValue() = config.firebaseConfigValue
}
