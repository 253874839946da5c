/*
 * Returns whatever NavController the given producer builds, through an open instance method that a
 * subclass can override or through a companion function that cannot be overridden.
 */
package com.renmero.mobile.android.core.util.archcomponents

import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavController
import com.renmero.mobile.android.core.testing.OpenForTesting

@OpenForTesting
@StabilityInferred(parameters = 1)
open class NavControllerProvider {

    open fun getNavController(producer: () -> NavController): NavController = producer()

    companion object {

        fun provideNavController(producer: () -> NavController): NavController {
            return producer()
        }
    }
}
