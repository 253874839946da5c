/*
 * Adapts a lambda to a LiveData Observer. Its equals and hashCode use the wrapped lambda, so two
 * observers around one lambda are equal and share a hash.
 */
package com.renmero.mobile.android.common.activity.activitylifecyclecallbacks

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class CutoffWarnerObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>,
    FunctionAdapter {

    override fun equals(other: Any?) = other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(t: Any?) = function.invoke(t)
}
