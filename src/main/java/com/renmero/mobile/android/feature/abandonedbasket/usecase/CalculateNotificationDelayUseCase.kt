package com.renmero.mobile.android.feature.abandonedbasket.usecase

import com.renmero.mobile.android.core.common.datamodel.preference.PreferenceStore
import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.core.util.time.TimeProvider
import com.renmero.mobile.android.lib.config.model.Config
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.joda.time.LocalTime
import org.joda.time.format.ISODateTimeFormat

@OpenForTesting
class CalculateNotificationDelayUseCase @Inject constructor(
    private val preferences: PreferenceStore,
    private val timeProvider: TimeProvider,
    private val config: Config
) {
    /**
     * Milliseconds from now until the notification fires. The fire time set in the developer
     * options wins over the configuration's: a number there is that many seconds from now, a
     * timestamp its time of day. The configuration gives a time of day ("19:00"). A time of day
     * already past today fires tomorrow.
     */
    operator fun invoke(): Long {
        val fireTime = preferences.abandonedBasketFireTime
        fireTime?.toIntOrNull()?.let { return TimeUnit.SECONDS.toMillis(it.toLong()) }
        val timeOfDay = fireTime
            ?.let { runCatching { ISODateTimeFormat.dateTimeParser().parseDateTime(it).toLocalTime() }.getOrNull() }
            ?: LocalTime.parse(config.abandonedBasketFireTime)
        val now = timeProvider.now()
        val today = now.withFields(timeOfDay)
        val fireAt = if (today.isAfter(now)) today else today.plusDays(1)
        return fireAt.millis - now.millis
    }
}
