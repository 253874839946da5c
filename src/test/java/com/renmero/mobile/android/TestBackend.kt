package com.renmero.mobile.android

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import backend.Store
import com.morrisons.atm.mobile.android.R

/** Starts the backend stand-in, seeded afresh, at the port of the app's default server (res/raw/servers.json). */
@JvmOverloads
fun startBackend(store: Store = Store.fromSeed()): BackendServer {
    val servers = ApplicationProvider.getApplicationContext<Application>().resources.openRawResource(R.raw.servers).reader().use { it.readText() }
    val port = Regex("localhost:(\\d+)").find(servers)!!.groupValues[1].toInt()
    return BackendServer(store, port).apply { start() }
}
