/*
 * Adapts a plain function to a LiveData Observer and bases equality on the wrapped function, so
 * two wrappers around the same function compare equal and hash alike.
 */
package com.renmero.mobile.android.feature.checkout.ui.summary

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(t: T) {
        function(t)
    }

    /**
     * Equality holds for any Observer that is also a FunctionAdapter, not only this class, when
     * the two delegates are equal.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = functionDelegate.hashCode()
}
