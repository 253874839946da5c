/*
 * Delivers results left in a NavBackStackEntry's SavedStateHandle. On every ON_RESUME, each listed
 * key that is present is removed and its non-null value is passed to the callback. Removing the
 * value means each stored result reaches the callback once. The cast to T is unchecked, so a value
 * of another type only fails where the callback uses it.
 */
package com.renmero.mobile.android.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry

class NavigationResultObserver<T : Any>(
    private val keys: Array<String>,
    private val entry: NavBackStackEntry,
    private val callback: (T) -> Unit
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            keys.forEach { key ->
                if (entry.savedStateHandle.contains(key)) {
                    @Suppress("UNCHECKED_CAST")
                    val result = entry.savedStateHandle.remove<T>(key)
                    result?.let(callback)
                }
            }
        }
    }
}
