package com.renmero.mobile.android.feature.addresslist.map

/**
 * Event type for the map view model; it carries no data.
 */
class MapAddressViewEvent
