/*
 * Returns the host activity's default ViewModelProvider.Factory; requireActivity throws
 * IllegalStateException if the fragment is not attached when this runs.
 */
package com.renmero.mobile.android.feature.productdetails.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ProductDetailsFragmentActivityViewModels3(
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
