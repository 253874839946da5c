/*
 * Wraps a plain lambda as a LiveData Observer, passing each changed value straight to it.
 */
package app.common.viewmodel

import androidx.lifecycle.Observer

internal class ObserverAdapter<T>(
    private val block: (T) -> Unit
) : Observer<T> {

    override fun onChanged(value: T) = block(value)
}
