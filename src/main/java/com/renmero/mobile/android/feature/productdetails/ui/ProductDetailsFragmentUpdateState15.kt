/*
 * Function object that forwards a no-argument call to the view model's onDetailsLoaded.
 */
package com.renmero.mobile.android.feature.productdetails.ui

internal class ProductDetailsFragmentUpdateState15(
    private val receiver: ProductDetailsViewModel,
) : () -> Unit {
    override fun invoke() {
        receiver.onDetailsLoaded()
    }
}
