package com.renmero.mobile.android.lib.advertisement.di

import androidx.fragment.app.Fragment
import com.renmero.mobile.android.lib.advertisement.SetAdvertsCallback

/**
 * Gets an instance of [SetAdvertsCallback] for a fragment.
 */
public fun interface SetAdvertsCallbackResolver {
    /**
     * A fun interface, so a lambda taking the fragment can implement it.
     */
    public fun resolveCallback(fragment: Fragment): SetAdvertsCallback
}
