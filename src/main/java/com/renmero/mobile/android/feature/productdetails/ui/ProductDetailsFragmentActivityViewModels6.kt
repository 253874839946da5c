/*
 * A function object that throws NullPointerException on every invocation instead of returning.
 */
package com.renmero.mobile.android.feature.productdetails.ui

class ProductDetailsFragmentActivityViewModels6 : () -> Any? {
    override fun invoke(): Any? {
        throw NullPointerException()
    }
}
