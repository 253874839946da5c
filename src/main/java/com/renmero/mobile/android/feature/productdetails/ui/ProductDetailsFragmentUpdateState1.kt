/*
 * Function object that forwards a no-argument call to the view model's onRetry.
 */
package com.renmero.mobile.android.feature.productdetails.ui

internal class ProductDetailsFragmentUpdateState1(
    private val receiver: ProductDetailsViewModel,
) : () -> Unit {
    override fun invoke() {
        receiver.onRetry()
    }
}
