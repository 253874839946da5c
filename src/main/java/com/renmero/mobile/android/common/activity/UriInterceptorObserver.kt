/*
 * Adapts a lambda to a LiveData Observer. Its equals and hashCode come from the wrapped lambda, so
 * two wrappers of one lambda compare equal.
 */
package com.renmero.mobile.android.common.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class UriInterceptorObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>,
    FunctionAdapter {
    override fun equals(other: Any?) = other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode() = getFunctionDelegate().hashCode()

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(t: Any?) = function.invoke(t)
}
