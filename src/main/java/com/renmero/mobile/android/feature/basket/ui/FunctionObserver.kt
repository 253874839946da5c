package com.renmero.mobile.android.feature.basket.ui

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver<in T>(private val function: (T?) -> Unit) : Observer<T>, FunctionAdapter {

    override fun onChanged(arg: T) = function(arg)

    override val functionDelegate: Function<*> = function

    /**
     * Equality follows the wrapped lambda, so two wrappers of one function count as the same
     * observer for removal.
     */
    override fun equals(other: Any?) =
        other is Observer<*> && other is FunctionAdapter && this.functionDelegate == other.functionDelegate

    override fun hashCode() = functionDelegate.hashCode()
}
