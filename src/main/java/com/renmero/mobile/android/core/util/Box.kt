package com.renmero.mobile.android.core.util

/**
 * Wraps a value that may be null, so it can pass through RxJava 2 streams and subjects.
 */
data class Box<T>(val value: T)
