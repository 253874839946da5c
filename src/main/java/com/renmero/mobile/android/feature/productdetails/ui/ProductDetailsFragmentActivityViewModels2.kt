/*
 * Produces CreationExtras for view model creation, using the given producer's result when a
 * producer exists and otherwise the host activity's default extras.
 */
package com.renmero.mobile.android.feature.productdetails.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ProductDetailsFragmentActivityViewModels2(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
