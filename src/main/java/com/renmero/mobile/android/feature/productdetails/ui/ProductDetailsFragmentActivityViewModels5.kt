/*
 * Returns CreationExtras for view model creation, taken from the host activity's defaults unless
 * extrasProducer yields a value.
 */
package com.renmero.mobile.android.feature.productdetails.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ProductDetailsFragmentActivityViewModels5(
    private val fragment: Fragment,
) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras?)? = null
    override fun invoke(): CreationExtras {
        // The Elvis fallback also covers a producer that returns null, because its result type is
        // nullable.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
