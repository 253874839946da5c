/*
 * Singleton-scoped holder of an AtomicInteger counter that starts at zero.
 */
package com.renmero.mobile.android.lib.webservices.headers

import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Singleton

@Singleton
class SequenceNumber {
    val counter = AtomicInteger()
}
