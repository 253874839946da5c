package com.renmero.mobile.android

import android.app.Application
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import backend.Store
import com.morrisons.atm.mobile.android.R
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext

/** Starts the backend stand-in, seeded afresh, at the port of the app's default server (res/raw/servers.json). */
@JvmOverloads
fun startBackend(store: Store = Store.fromSeed()): BackendServer {
    val servers = ApplicationProvider.getApplicationContext<Application>().resources.openRawResource(R.raw.servers).reader().use { it.readText() }
    val port = Regex("localhost:(\\d+)").find(servers)!!.groupValues[1].toInt()
    return BackendServer(store, port).apply { start() }
}

/**
 * Robolectric drops the main looper's messages after each test; Compose's main dispatcher (one per JVM) whose
 * dispatch was queued then waits for it for good, and no later screen recomposes: a test whose Compose screen must
 * recompose after other tests queues it again (doing so before every test upsets others).
 */
fun queueComposesMainDispatcherAgain() {
    val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
    listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch").forEach { AndroidUiDispatcher::class.java.getDeclaredField(it).apply { isAccessible = true }.setBoolean(dispatcher, false) }
    dispatcher.dispatch(EmptyCoroutineContext, Runnable {})
}
