/*
 * Wraps NavigationResult argument lookups by key in lazy delegates, so each lookup runs only on
 * first access.
 */
package com.renmero.mobile.android.core.util.extensions

inline fun <reified T : Any> NavigationResult.argument(key: String): Lazy<T?> = lazy {
    NavigationResult.argument(key)
}

inline fun <reified T : Any> NavigationResult.requireArgument(key: String): Lazy<T> = lazy {
    NavigationResult.requireArgument(key)
}
