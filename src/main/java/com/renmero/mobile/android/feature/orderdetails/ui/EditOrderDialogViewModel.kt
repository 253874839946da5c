/*
 * A Hilt view model that holds the injected PreferenceStore so EditOrderDialogFragment can write
 * its dialog preference; it has no other state or behaviour.
 */
package com.renmero.mobile.android.feature.orderdetails.ui

import com.renmero.mobile.android.core.common.datamodel.preference.PreferenceStore
import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.core.util.archcomponents.AutoClearViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@OpenForTesting
@HiltViewModel
internal open class EditOrderDialogViewModel @Inject constructor(
    val preferences: PreferenceStore
) : AutoClearViewModel()
