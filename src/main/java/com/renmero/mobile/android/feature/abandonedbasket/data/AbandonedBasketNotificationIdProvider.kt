package com.renmero.mobile.android.feature.abandonedbasket.data

import com.renmero.mobile.android.core.common.datamodel.preference.PreferenceStore
import com.renmero.mobile.android.core.util.uuid.UuidProvider
import javax.inject.Inject

/**
 * Both dependencies come from Dagger constructor injection.
 */
class AbandonedBasketNotificationIdProvider @Inject constructor(
    private val uuidProvider: UuidProvider,
    private val preferenceStore: PreferenceStore
)
