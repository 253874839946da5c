package com.renmero.mobile.android.util.epoxy

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * Property delegate that calls [onValueChange] with the new value after each assignment.
 */
inline fun <T> observable(
    initialValue: T,
    crossinline onValueChange: (value: T) -> Unit,
) = object : ObservableProperty<T>(initialValue) {
    // Runs after every assignment, even when the new value equals the old one.
    override fun afterChange(property: KProperty<*>, oldValue: T, newValue: T) = onValueChange(newValue)
}
