/*
 * Singleton holding the last server time in an AtomicLong, zero until set, shared across threads.
 */
package com.renmero.mobile.android.network

import com.renmero.mobile.android.core.util.time.TimeProvider
import java.util.concurrent.atomic.AtomicLong
import javax.inject.Singleton

@Singleton
class ServerTimeProvider(private val timeProvider: TimeProvider) {
    val lastServerTime = AtomicLong()
}
