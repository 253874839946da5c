package com.renmero.mobile.android.feature.productdetails.productreview.ui

import androidx.lifecycle.ViewModel
import javax.inject.Provider

// Supplies the view model created by the fragment's injected factory
class ViewModelFactoryProvider<T : ViewModel>(
    val fragment: WriteProductReviewBottomSheetFragment
) : Provider<T> {
    @Suppress("UNCHECKED_CAST")
    override fun get(): T {
        // Needs the fragment to be injected and to have arguments by the time of the call.
        return fragment.viewModelFactory.create(fragment.productReference) as T
    }
}
