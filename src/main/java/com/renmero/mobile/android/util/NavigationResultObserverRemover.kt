/*
 * On ON_DESTROY of whatever lifecycle it is registered on, it detaches the given observer from the
 * entry's lifecycle. This means that observer stops receiving the entry's events once that owner
 * is gone.
 */
package com.renmero.mobile.android.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry

class NavigationResultObserverRemover(
    private val entry: NavBackStackEntry,
    private val observer: LifecycleEventObserver
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            entry.lifecycle.removeObserver(observer)
        }
    }
}
