package com.renmero.mobile.android

import androidx.test.core.app.ApplicationProvider
import app.config.remote.ConfigApi
import backend.BackendServer
import backend.Store
import com.renmero.mobile.android.common.reference.DeviceIdReference
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The start's config load goes to the server that the app's server setting names: with the custom
 * machine chosen, the app's own HTTP client and Retrofit (built by its Hilt component) reach the
 * backend stand-in at that address and read its configuration.
 */
@RunWith(RobolectricTestRunner::class)
class ServerSettingTest {

    @Test
    fun configComesFromTheServerTheSettingNames() {
        val backend = BackendServer(Store.fromSeed(), 0).apply { start() }
        try {
            val app = ApplicationProvider.getApplicationContext<ShoppingApplication>()
            app.getSharedPreferences(".deviceprefs", 0).edit()
                .putString("zzz3", "Custom machine")
                .putString("zzz8", "http://localhost:${backend.port()}/")
                .commit()
            val component = DaggerShoppingApplication_HiltComponents_SingletonC.create(app)

            // Off the main thread, as the app's start-up loads it: the graph opens databases.
            val config = Single.fromCallable { component.retrofit().create(ConfigApi::class.java) }
                .subscribeOn(Schedulers.io())
                .flatMap { it.fetchDeviceConfig(DeviceIdReference("device-1")) }
                .blockingGet()

            assertEquals("170", config.properties.first { it.name == "MinSupportVersionAndroid" }.value)
        } finally {
            backend.stop()
        }
    }
}
