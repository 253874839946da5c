package com.renmero.mobile.android.core.injection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

/**
 * Creates view models by taking them from the given [Provider].
 */
class ViewModelFactory<T : ViewModel>(private val provider: Provider<T>) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored, and the cast is unchecked, so a wrong type fails only where the
     * result is used.
     */
    override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
        @Suppress("UNCHECKED_CAST")
        return provider.get() as VM
    }
}
