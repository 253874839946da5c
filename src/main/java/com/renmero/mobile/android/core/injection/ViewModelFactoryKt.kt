/*
 * Keeps a deprecated no-argument ViewModelFactory builder.
 */
package com.renmero.mobile.android.core.injection

import androidx.lifecycle.ViewModel

@Deprecated(
    message = "Inject AssistedViewModelFactory instead",
    replaceWith = ReplaceWith(
        "T(AssistedSavedStateViewModelFactory.create())",
        "com.renmero.mobile.android.core.util.AssistedSavedStateViewModelFactory",
    ),
)
/**
 * The provider lambda calls error, so create() on the returned factory throws
 * IllegalStateException.
 */
inline fun <reified T : ViewModel> ViewModelFactory(): ViewModelFactory<T> = ViewModelFactory { error("Use assisted factory instead") }
