/*
 * Supplies a CommonEventData snapshot of the shared analytics event fields.
 */
package com.renmero.mobile.android.service.analytics

interface CommonEventDataProvider {

    fun get(): CommonEventData
}
