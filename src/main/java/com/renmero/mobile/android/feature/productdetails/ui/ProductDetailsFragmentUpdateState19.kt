/*
 * Scrolls the fragment's scroll view to the given vertical offset, with the horizontal position
 * fixed at zero.
 */
package com.renmero.mobile.android.feature.productdetails.ui

internal class ProductDetailsFragmentUpdateState19(
    private val receiver: ProductDetailsFragment,
) : (Float) -> Unit {
    override fun invoke(invoke: Float) {
        // toInt truncates toward zero, so 120.9 scrolls to 120.
        receiver.binding.scrollView.scrollTo(0, invoke.toInt())
    }
}
