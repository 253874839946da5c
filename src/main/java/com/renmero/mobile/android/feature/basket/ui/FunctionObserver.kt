/*
 * Wraps a lambda as a lifecycle Observer whose equality and hash follow the wrapped function, so
 * two wrappers around the same function count as one observer.
 */
package com.renmero.mobile.android.feature.basket.ui

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver<T>(private val function: (T?) -> Unit) : Observer<T>, FunctionAdapter {

    override fun onChanged(arg: T) = function(arg)

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Matches any Observer that also exposes an equal function delegate, and hashCode uses that
     * same delegate so equal wrappers hash alike.
     */
    override fun equals(other: Any?) =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.functionDelegate

    override fun hashCode() = getFunctionDelegate().hashCode()
}
