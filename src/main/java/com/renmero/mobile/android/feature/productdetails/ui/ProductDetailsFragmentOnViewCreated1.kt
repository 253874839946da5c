/*
 * While the fragment's view lifecycle is at least STARTED, each view state goes to a collector,
 * and collection is cancelled below STARTED and relaunched on return.
 */
package com.renmero.mobile.android.feature.productdetails.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun ProductDetailsFragment.collectViewStateWhenStarted() {
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.viewState.collect(ProductDetailsFragmentViewStateCollector(this@collectViewStateWhenStarted))
    }
}
