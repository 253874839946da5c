/*
 * Adapts a plain function into an androidx Observer that forwards every onChanged value to that
 * function.
 */
package com.renmero.mobile.android.feature.orderdetails.ui

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

// Wraps a function so it can be registered as a LiveData observer.
private class OrderDetailsFragmentObserverAdapter(
  private val function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {
  /**
   * Two adapters are equal when they wrap the same function, so a new wrapper around the same
   * function compares equal to one already registered. hashCode uses the same delegate to stay
   * consistent with this.
   */
  public override fun equals(other: Any?): Boolean {
    return if (other is Observer<*> && other is FunctionAdapter) {
      this.getFunctionDelegate() == other.getFunctionDelegate()
    } else false
  }

  public override fun getFunctionDelegate(): Function<*> = function

  public override fun hashCode(): Int = this.getFunctionDelegate().hashCode()

  public override fun onChanged(value: Any?): Unit {
    function.invoke(value)
  }
}
