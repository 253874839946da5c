/*
 * Singleton route key that identifies the pharmacy form screen to the navigator.
 */
package com.renmero.mobile.android.lib.pharmacyform.navigation

import com.renmero.mobile.android.core.common.navigation.Navigator

object PharmacyFormRoute : Navigator.Route
