/*
 * Returns the host activity's ViewModelStore, so view models resolved through it live as long as
 * the activity.
 */
package com.renmero.mobile.android.feature.productdetails.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ProductDetailsFragmentActivityViewModels4(
    private val fragment: Fragment,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
