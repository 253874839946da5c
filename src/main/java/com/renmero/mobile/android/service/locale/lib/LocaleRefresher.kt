/*
 * Re-reads a locale on demand, implemented by LocaleManager and called by
 * LocaleAwareBroadcastReceiver.
 */
package com.renmero.mobile.android.service.locale.lib

interface LocaleRefresher {
    fun refresh()
}
