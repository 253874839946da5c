package com.renmero.mobile.android.feature.slot.domain

import com.renmero.mobile.android.core.common.datamodel.preference.PreferenceStore

/**
 * Only keeps the PreferenceStore it is given. It declares no methods.
 */
class SetRegionChangeFromUserUseCase(
    private val preferenceStore: PreferenceStore,
)
