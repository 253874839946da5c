package com.renmero.mobile.android.feature.home.navigation

import android.app.Activity
import android.os.Bundle
import com.renmero.mobile.android.R
import com.renmero.mobile.android.core.util.BookedSlot
import com.renmero.mobile.android.feature.main.ui.MainActivity
import javax.inject.Inject

class HomeFragmentLauncherImpl @Inject constructor() : HomeFragmentLauncher {
    override fun launchHomeFragment(fromActivity: Activity, bookedSlot: BookedSlot?) {
        // A null slot still stores this key, with a null value; the reader must use the same key.
        val args = Bundle().apply { putParcelable("extraBookedSlot", bookedSlot) }
        // Starts MainActivity on the main graph's home instead of navigating within the current activity.
        MainActivity.start(fromActivity, R.id.home, args)
    }
}
