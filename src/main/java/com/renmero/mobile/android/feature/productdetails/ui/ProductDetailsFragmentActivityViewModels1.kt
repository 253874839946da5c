/*
 * Supplies the host activity's ViewModelStore for a fragment, so view models resolved through it
 * are scoped to the activity.
 */
package com.renmero.mobile.android.feature.productdetails.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ProductDetailsFragmentActivityViewModels1(
    private val fragment: Fragment,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
