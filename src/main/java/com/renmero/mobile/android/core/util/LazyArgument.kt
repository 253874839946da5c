package com.renmero.mobile.android.core.util

import android.app.Activity

/**
 * The activity's launch extra under key, read once at first use. A missing Boolean extra reads
 * as false, any other missing extra as null.
 */
@Suppress("DEPRECATION", "UNCHECKED_CAST")
inline fun <reified T> Activity.lazyArgument(key: String): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) {
    val value = intent.extras?.get(key)
    (if (value == null && false is T) false else value) as T
}
