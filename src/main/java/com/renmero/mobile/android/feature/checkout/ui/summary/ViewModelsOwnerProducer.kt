/*
 * Satisfies the () -> T function type without ever yielding a value.
 */
package com.renmero.mobile.android.feature.checkout.ui.summary

internal class ViewModelsOwnerProducer<out T>() : () -> T {
    // Always throws when invoked.
    override fun invoke(): T {
        throw NullPointerException()
    }
}
