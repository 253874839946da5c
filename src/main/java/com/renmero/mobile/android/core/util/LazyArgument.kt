package com.renmero.mobile.android.core.util

import android.app.Activity

/**
 * The activity's launch extra under key, read once at first use. A missing Boolean extra reads
 * as false, any other missing extra as null.
 */
inline fun <reified T> Activity.lazyArgument(key: String): Lazy<T> = lazyExtra(key, false is T)

/** [lazyArgument]'s reading, outside the inlined body (a reified check inside its lazy lambda fails at run time). */
@Suppress("DEPRECATION", "UNCHECKED_CAST")
fun <T> Activity.lazyExtra(key: String, missingIsFalse: Boolean): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) {
    val value = intent.extras?.get(key)
    (if (value == null && missingIsFalse) false else value) as T
}
