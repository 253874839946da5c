package com.renmero.mobile.android.feature.basket

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.di.AppComponent
import com.renmero.mobile.android.ShoppingApplication
import com.renmero.mobile.android.core.common.reference.RetailerProductReference
import com.renmero.mobile.android.feature.abandonedbasket.AbandonedBasketNotificationTaskBuilder
import com.renmero.mobile.android.feature.abandonedbasket.AbandonedBasketNotificationWorker
import com.renmero.mobile.android.feature.main.ui.MainActivity
import com.renmero.mobile.android.startBackend
import com.renmero.mobile.core.basket.data.datasource.network.dto.BasketUpdateDto
import java.time.Duration
import java.util.UUID
import org.joda.time.DateTimeUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The abandoned basket notification: the app left in the background with a basket schedules its worker; back in the
 * app it no longer waits (this host does not run WorkManager's delayed work: the notification itself is not shown
 * here). Its rules: the limits of the settings, the fire time of day.
 */
// WorkManager keeps the application it first ran with for the whole class: the scheduling test runs first.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner::class)
class AbandonedBasketNotificationTest {

    private val app = ApplicationProvider.getApplicationContext<ShoppingApplication>()
    private val singleton get() = (app.appComponent as AppComponent).singletonCImpl
    private val preferences get() = singleton.preferenceStoreProvider.get()

    /** Whether the notification's worker waits to run. */
    private fun waiting(): Boolean = WorkManager.getInstance(app).getWorkInfosForUniqueWork(AbandonedBasketNotificationTaskBuilder.WORK_NAME).get()
        .any { it.state == WorkInfo.State.ENQUEUED && AbandonedBasketNotificationWorker::class.java.name in it.tags }

    private fun idleUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end && !condition()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
        assertTrue(what, condition())
    }

    @Test
    fun aBasketLeftInTheBackgroundSchedulesItsNotificationAndComingBackDropsIt() {
        val backend = startBackend()
        try {
            singleton.basketManagerProvider.get().addProductsAsync(UUID.randomUUID(), arrayListOf(BasketUpdateDto(RetailerProductReference("1001"), 1)), false).blockingGet()
            // The settings' fire time as a number: that many seconds after the basket is left.
            preferences.abandonedBasketFireTime = "2"
            val activity = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()

            activity.pause().stop()
            idleUntil("the notification scheduled") { waiting() }
            activity.start().resume()
            idleUntil("the waiting notification dropped") { !waiting() }
        } finally {
            backend.stop()
        }
    }

    @Test
    fun theNotificationWaitsForABasketOfTheOrderLimitWithinItsLifeAndFiresAtItsTimeOfDay() {
        val backend = startBackend()
        try {
            val shouldSchedule = singleton.shouldScheduleNotificationUseCaseProvider.get()
            val day = Duration.ofDays(1).toMillis()
            // An empty basket is not worth a notification.
            assertEquals(false, shouldSchedule(1000))
            singleton.basketManagerProvider.get().addProductsAsync(UUID.randomUUID(), arrayListOf(BasketUpdateDto(RetailerProductReference("1001"), 2)), false).blockingGet()
            // The configuration's order limit (1) and basket life (3 days).
            assertEquals(listOf(true, true, false), listOf(shouldSchedule(1000), shouldSchedule(3 * day), shouldSchedule(3 * day + 1)))
            preferences.abandonedBasketOrderLimit = "3"
            assertEquals(false, shouldSchedule(1000))
            preferences.abandonedBasketOrderLimit = "2"
            preferences.abandonedBasketBasketLife = "0"
            assertEquals(false, shouldSchedule(1000))

            // The configuration's time of day (19:00): later today, else tomorrow.
            val delay = singleton.calculateNotificationDelayUseCaseProvider.get()
            val zone = org.joda.time.DateTimeZone.getDefault()
            DateTimeUtils.setCurrentMillisFixed(org.joda.time.DateTime(2026, 12, 17, 18, 30, zone).millis)
            assertEquals(Duration.ofMinutes(30).toMillis(), delay())
            DateTimeUtils.setCurrentMillisFixed(org.joda.time.DateTime(2026, 12, 17, 19, 30, zone).millis)
            assertEquals(Duration.ofHours(23).plusMinutes(30).toMillis(), delay())
            // A timestamp in the settings gives its time of day.
            preferences.abandonedBasketFireTime = org.joda.time.DateTime(2020, 1, 1, 20, 0, zone).toString()
            assertEquals(Duration.ofMinutes(30).toMillis(), delay())
        } finally {
            DateTimeUtils.setCurrentMillisSystem()
            backend.stop()
        }
    }
}
