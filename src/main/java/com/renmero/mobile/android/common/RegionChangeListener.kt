/*
 * Holds, as a singleton, the region change handler and a mutable Disposable slot; this class
 * neither sets nor disposes the slot itself.
 */
package com.renmero.mobile.android.common

import androidx.compose.runtime.internal.StabilityInferred
import com.renmero.mobile.android.core.common.RegionChangeHandler
import io.reactivex.disposables.Disposable
import javax.inject.Singleton

@Singleton
@StabilityInferred(parameters = 0)
class RegionChangeListener(
    val regionChangeHandler: RegionChangeHandler,
) {

    var disposable: Disposable? = null
}
