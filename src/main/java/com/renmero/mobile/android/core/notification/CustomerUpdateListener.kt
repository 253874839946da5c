package com.renmero.mobile.android.core.notification

/** Marker interface for listeners that need to be notified when customer profile data changes. */
interface CustomerUpdateListener
