/*
 * Returns the value on success; on failure, logs a warning, then rethrows it.
 */
package com.renmero.mobile.android.core.util.extensions

import timber.log.Timber

fun <R> Result<out R>.getValueOrReportFailure(): R = getOrElse { failure ->
    Timber.w(failure)
    getOrThrow()
}
