/*
 * Declares opening the home screen from an activity, with an optional booked slot.
 */
package com.renmero.mobile.android.feature.home.navigation

import android.app.Activity
import com.renmero.mobile.android.core.util.BookedSlot

interface HomeFragmentLauncher {
    fun launchHomeFragment(fromActivity: Activity, bookedSlot: BookedSlot?)
}
