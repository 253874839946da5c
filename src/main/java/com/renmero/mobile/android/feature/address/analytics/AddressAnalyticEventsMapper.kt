/*
 * Declares an internal class that has no members, state or behavior.
 */
package com.renmero.mobile.android.feature.address.analytics

internal class AddressAnalyticEventsMapper
