package com.renmero.mobile.android.util.archcomponents

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Returns a [LiveData] that only passes on the values of this [LiveData] that match [predicate].
 */
inline fun <T> LiveData<T>.filter(crossinline predicate: (T) -> Boolean): LiveData<T> =
    MediatorLiveData<T>().apply {
        // Values that fail the predicate are dropped, so observers keep the last value that
        // passed.
        addSource(this@filter) { if (predicate(it)) value = it }
    }
