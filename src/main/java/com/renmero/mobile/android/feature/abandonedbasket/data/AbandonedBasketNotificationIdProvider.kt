package com.renmero.mobile.android.feature.abandonedbasket.data

import com.renmero.mobile.android.core.common.datamodel.preference.PreferenceStore
import com.renmero.mobile.android.core.util.uuid.UuidProvider
import java.util.UUID
import javax.inject.Inject

/**
 * Both dependencies come from Dagger constructor injection.
 */
class AbandonedBasketNotificationIdProvider @Inject constructor(
    private val uuidProvider: UuidProvider,
    private val preferenceStore: PreferenceStore
) {
    /**
     * A new id for the notification being scheduled, stored so that the later events of that
     * notification carry it too.
     */
    fun get(): UUID = uuidProvider.nextUuid().also {
        preferenceStore.abandonedBasketNotificationId = it.toString()
    }

    /**
     * The id of the last notification scheduled, or null when none has been.
     */
    fun getCached(): String? = preferenceStore.abandonedBasketNotificationId
}
