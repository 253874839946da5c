/*
 * Functional contract for showing fatal error content together with its Android runtime exception.
 */
package com.renmero.mobile.android.core.common.error

import android.util.AndroidRuntimeException

fun interface DisplayFatalErrorUseCase {
    fun display(content: String, exception: AndroidRuntimeException)
}
