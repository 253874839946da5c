package com.renmero.mobile.android.feature.slot.domain

import com.renmero.mobile.android.core.common.datamodel.preference.PreferenceStore

/**
 * Records whether the latest region change came from the user (a slot they booked).
 */
class SetRegionChangeFromUserUseCase(
    private val preferenceStore: PreferenceStore,
) {

    fun setRegionChangeFromUser(fromUser: Boolean) {
        preferenceStore.isRegionChangeFromUser = fromUser
    }
}
